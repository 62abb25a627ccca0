/*
 * Restores the caster's own fire, food and health when cast with no arguments by a player holding
 * the Heal or all permission. Otherwise it sends a failure message and passes the spell's cost to
 * ManaManager.addMana.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Heal implements Spell {

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		
		if(sender.hasPermission("ArsMagica.perm.Heal") || (sender.hasPermission("ArsMagica.perm.all"))) {
			// Any extra argument fails the cast.
			if(args.length == 0) {
			//fire
			sender.setFireTicks(0);
			//food
			sender.setFoodLevel(20);
			//health
			sender.setHealth(20);
			//finnal
			sender.sendMessage(ChatColor.GREEN + "You've been healed");
			}else {
				sender.sendMessage(ChatColor.RED + "You failed to heal");
				ManaManager.addMana(sender, 0, getManaCost());
			}
		}else {
			sender.sendMessage("Not enough perms");
			ManaManager.addMana(sender, 0, getManaCost());
		}
	}

	@Override
	public int getManaCost() {
		return 50;
	}

}
