// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.inventory;

public class ItemStack {
	private final int type;
	private final int amount;
	private final short durability;

	public ItemStack(int type) {
		this(type, 1, (short) 0);
	}

	/** damage is how worn the item is. */
	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public int getTypeId() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount && ((ItemStack) other).durability == durability;
	}

	@Override
	public int hashCode() {
		return type * 31 + amount;
	}
}
