// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
// Beside the API members it holds the stand-in server itself: worlds, players, permissions, commands and its log.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PrintStream out;
	private final List<String> log = new ArrayList<String>();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Set<String> permissions = new HashSet<String>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();

	/** A server with the overworld "world" and the Nether "nether"; each change is logged, and printed to out where it is given. */
	public Server(PrintStream out) {
		this.out = out;
		worlds.put("world", new World(this, "world", World.Environment.NORMAL));
		worlds.put("nether", new World(this, "nether", World.Environment.NETHER));
		Bukkit.setServer(this);
	}

	public void log(String line) {
		line = line.replaceAll("\u00a7.", "");
		log.add(line);
		if (out != null) {
			out.println(line);
		}
	}

	public List<String> getLog() {
		return log;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Collection<World> getWorlds() {
		return worlds.values();
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[players.size()]);
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** The player joins the overworld at 0 64 0, facing yaw 0 and pitch 0. */
	public void join(String name) {
		Player player = new Player(this, name, new Location(getWorld("world"), 0, 64, 0, 0, 0));
		players.add(player);
		log(name + " joined at " + player.getLocation());
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** Grants the named player a permission node; "*" makes an op, who has every node. */
	public void grant(String name, String node) {
		permissions.add(name.toLowerCase() + " " + node);
		log(name + " has permission " + node);
	}

	public boolean hasPermission(String name, String node) {
		return permissions.contains(name.toLowerCase() + " *") || permissions.contains(name.toLowerCase() + " " + node);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Reads plugin.yml through the loader, makes its commands, creates the main class and enables it. */
	public void loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		log("enabled " + description.getName() + " " + description.getVersion());
	}

	/** Runs a typed command, such as "blind Bob", through its executor; an exception is logged and the server goes on. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage("Usage: /" + command.getLabel());
			}
		} catch (RuntimeException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
		return true;
	}
}
