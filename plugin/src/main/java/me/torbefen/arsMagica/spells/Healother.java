/*
 * Heals a named online player to full health when the caster holds the Heal.other or all
 * permission and gives exactly one argument. A wrong argument count or a missing permission sends
 * a failure message and passes the cost to ManaManager.addMana.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Healother implements Spell {
	/**
	 * Static, so it keeps the most recent target name across all casts.
	 */
	public static String args1;
	public static String args2;

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		if(sender.hasPermission("ArsMagica.perm.Heal.other" ) || (sender.hasPermission("ArsMagica.perm.all"))) {
			if(args.length ==1 ) {
				args1 = args[0];
				// This message is sent before the lookup, so an offline name still reports a heal.
				sender.sendMessage(ChatColor.GREEN + "you healed " + args1);
				Player TargetPlayer = sender.getServer().getPlayer(args[0]);
				// the named player may not be online
				if (TargetPlayer != null) {
					TargetPlayer.setHealth(20);
					TargetPlayer.sendMessage(ChatColor.GREEN + "You've been healed by: " + sender.getName() );
				}
				
			}
			else {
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
	return 75;
}
}
