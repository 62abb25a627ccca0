// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.block;

public class Block {
	private final int type;

	public Block(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}
}
