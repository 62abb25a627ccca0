// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.inventory;

public class ItemStack {
	private final int type;
	private final int amount = 1;

	public ItemStack(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount;
	}

	@Override
	public int hashCode() {
		return type * 31 + amount;
	}
}
