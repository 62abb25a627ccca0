// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends LivingEntity implements CommandSender {
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
	private final Set<Player> hidden = new HashSet<Player>();
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private Player killer;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		super.teleport(location);
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	@Override
	public void sendMessage(String message) {
		server.log(name + " <- " + message);
	}

	public void sendRawMessage(String message) {
		sendMessage(message);
	}

	public void chat(String message) {
		server.log("<" + name + "> " + message);
	}

	public boolean hasPermission(String node) {
		return server.hasPermission(name, node);
	}

	@Override
	public boolean teleport(Location loc) {
		super.teleport(loc);
		server.log(name + " teleported to " + loc);
		return true;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * No range check here, unlike Bukkit, which throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		server.log(name + " health " + health);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		server.log(name + " food " + foodLevel);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
		server.log(name + " fire ticks " + fireTicks);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	/**
	 * force is ignored and an effect of the same type is always replaced; in Bukkit a non-forced
	 * add over an existing effect returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		effects.put(effect.getType(), effect);
		server.log(name + " gets " + effect.getType() + " for " + effect.getDuration() + " ticks");
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void hidePlayer(Player other) {
		hidden.add(other);
		server.log(name + " can no longer see " + other.getName());
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
