/*
 * Reports the caster's remaining mana from ManaManager when given no arguments, and otherwise
 * replies with usage; it checks no permission and costs nothing.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.entity.Player;

public class Manacheck implements Spell {

	@Override
	public void onCast(Player sender, Player target, String[] args) {
	Player Sender = sender;
	
		if(args.length == 0) {
			int x = ManaManager.getManaRemaining(Sender);
			Sender.sendMessage("your mana is: " + x);
		} else{
			Sender.sendMessage("use /Manacheck");
			
		}
	}

	@Override
	public int getManaCost() {
		
		return 0;
	}

}
