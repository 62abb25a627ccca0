// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class World {
	public enum Environment {
		NORMAL, NETHER
	}

	private final Server server;
	private final String name;
	private final Environment environment;
	private long time;
	private final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(Server server, String name, Environment environment) {
		this.server = server;
		this.name = name;
		this.environment = environment;
	}

	public String getName() {
		return name;
	}

	public Environment getEnvironment() {
		return environment;
	}

	/**
	 * Holds whatever was set and never advances, unlike Bukkit, whose clock runs on and whose
	 * getTime stays below 24000.
	 */
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Block getBlockAt(int x, int y, int z) {
		Integer type = blocks.get(Arrays.asList(x, y, z));
		return new Block(type == null ? 0 : type);
	}

	public Block getBlockAt(Location loc) {
		return getBlockAt((int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()), (int) Math.floor(loc.getZ()));
	}

	public void setBlock(int x, int y, int z, int type) {
		blocks.put(Arrays.asList(x, y, z), type);
		server.log("block " + name + " " + x + " " + y + " " + z + " is " + type);
	}

	public <T extends Entity> T spawn(Location loc, Class<T> type) {
		try {
			T entity = type.newInstance();
			entity.teleport(loc);
			entities.add(entity);
			server.log(type.getSimpleName() + " spawned at " + loc);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
	}

	/**
	 * Only logs, unlike Bukkit, which shows a flash and returns a LightningStrike.
	 */
	public void strikeLightningEffect(Location loc) {
		server.log("lightning at " + loc);
	}

	/** The players in this world, then its other living entities. */
	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> living = new ArrayList<LivingEntity>();
		for (Player player : server.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				living.add(player);
			}
		}
		for (Entity entity : entities) {
			if (entity instanceof LivingEntity) {
				living.add((LivingEntity) entity);
			}
		}
		return living;
	}
}
