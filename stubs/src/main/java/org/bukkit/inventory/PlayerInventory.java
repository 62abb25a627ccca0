// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** The armour slots and the one stack in hand: the only stacks the plug-in reads. */
public class PlayerInventory {
	private final Player owner;
	private ItemStack helmet, chestplate, leggings, boots;
	private ItemStack itemInHand = new ItemStack(0);

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	/** Boots, leggings, chestplate, helmet. */
	public void setArmorContents(ItemStack[] items) {
		boots = items[0];
		leggings = items[1];
		chestplate = items[2];
		helmet = items[3];
		owner.getServer().log(owner.getName() + " wears " + helmet.getTypeId() + " " + chestplate.getTypeId() + " " + leggings.getTypeId() + " " + boots.getTypeId());
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
		owner.getServer().log(owner.getName() + " holds item " + item.getTypeId());
	}

	public void remove(int type) {
		if (itemInHand.getTypeId() == type) {
			itemInHand = new ItemStack(0);
			owner.getServer().log(owner.getName() + " loses item " + type);
		}
	}
}
