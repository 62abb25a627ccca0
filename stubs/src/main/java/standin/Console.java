// Stand-in for a Minecraft server's console, written for the ArsMagica plug-in: not the real server.
// It loads a plug-in jar on the stand-in Server and reads lines that join players, type commands and fire events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class Console {
	public final Server server;

	public Console(PrintStream out) {
		server = new Server(out);
	}

	/** java -jar server.jar PLUGIN.jar, then one line at a time on standard input. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Console console = new Console(System.out);
		console.server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			console.run(line);
		}
	}

	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w.length > 1 && w[1].startsWith("/")) {
				// The command runs as the player named first in the line, so that player's
				// permissions apply; a real server console sends commands as itself.
				server.dispatchCommand(player(w[0]), line.substring(line.indexOf('/') + 1));
			} else if (w[0].equals("join") && w.length == 2) {
				server.join(w[1]);
			} else if (w[0].equals("op") && w.length == 2) {
				server.grant(w[1], "*");
			} else if (w[0].equals("perm") && w.length == 3) {
				server.grant(w[1], w[2]);
			} else if (w[0].equals("move") && w.length == 8) {
				Player player = player(w[1]);
				player.teleport(new Location(world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
				server.getPluginManager().callEvent(new PlayerMoveEvent(player));
			} else if (w[0].equals("time") && w.length == 2) {
				for (World world : server.getWorlds()) {
					world.setTime(Long.parseLong(w[1]));
				}
				server.log("time " + w[1]);
			} else if (w[0].equals("bite") && w.length == 2) {
				Player player = player(w[1]);
				Wolf wolf = player.getWorld().spawn(player.getLocation().add(1, 0, 0), Wolf.class);
				wolf.setAngry(true);
				server.log("an angry Wolf bites " + player.getName());
				server.getPluginManager().callEvent(new EntityDamageByEntityEvent(wolf, player));
			} else if (w[0].equals("hit") && w.length == 3) {
				server.log(w[1] + " hits " + w[2]);
				server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player(w[1]), player(w[2])));
			} else if (w[0].equals("die") && (w.length == 2 || w.length == 3)) {
				Player player = player(w[1]);
				player.setKiller(w.length == 3 ? player(w[2]) : null);
				server.log(w[1] + " dies");
				server.getPluginManager().callEvent(new PlayerDeathEvent(player));
			} else if (w[0].equals("block") && w.length == 6) {
				world(w[1]).setBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
			} else if (w[0].equals("hold") && w.length == 3) {
				player(w[1]).getInventory().setItemInHand(new ItemStack(Integer.parseInt(w[2])));
			} else if (w[0].equals("wear") && w.length == 6) {
				player(w[1]).getInventory().setArmorContents(new ItemStack[] { new ItemStack(Integer.parseInt(w[5])), new ItemStack(Integer.parseInt(w[4])), new ItemStack(Integer.parseInt(w[3])), new ItemStack(Integer.parseInt(w[2])) });
			} else if (w[0].equals("click") && w.length == 5) {
				Player player = player(w[1]);
				server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]))));
			} else if (!line.trim().isEmpty()) {
				server.log("can't read: " + line);
			}
		} catch (IllegalArgumentException e) {
			server.log("can't read: " + line + " (" + e.getMessage() + ")");
		}
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private World world(String name) {
		World world = server.getWorld(name);
		if (world == null) {
			throw new IllegalArgumentException("no world " + name);
		}
		return world;
	}
}
