// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK
}
