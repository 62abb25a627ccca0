/*
 * Heal spell costing 50 mana: a caster with either permission and no extra arguments has fire put
 * out and food and health set to 20.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.ArsMagica;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Pray implements Spell {
	public ArsMagica plugin;
	
	public Pray(ArsMagica plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = sender;
		if (Sender.hasPermission("ArsMagica.perm.pray") || Sender.hasPermission("ArsMagica.perm.all")) {
			if (args.length == 0){
				Sender.setFireTicks(0);
				Sender.setFoodLevel(20);
				Sender.setHealth(20);
				Sender.sendMessage(ChatColor.GREEN +"You've been healed");
			}
			else{
				Sender.sendMessage(ChatColor.RED +"You failed to heal");
				// Gives back the cost that preCastCheck took before onCast; addMana ignores the 0
				// and adds getManaCost.
				ManaManager.addMana(Sender, 0, getManaCost());
			}
	}
	else {
		Sender.sendMessage("Not enough perms");
		// Refunds the same 50 when the caster lacks permission.
		ManaManager.addMana(Sender, 0, getManaCost());
		}
	
	}

	@Override
	public int getManaCost() {
		return 50;
	}
}
