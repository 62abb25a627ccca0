/*
 * Contract for spells: a cast handler plus a fixed mana cost.
 */
package me.torbefen.arsMagica;

import org.bukkit.entity.Player;

public interface Spell {
	public void onCast(Player sender, Player target, String[] args);
	
	public int getManaCost();
}
