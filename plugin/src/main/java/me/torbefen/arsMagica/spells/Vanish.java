/*
 * Hides the caster from online players and strikes a lightning effect at their location. It needs
 * the Vanish, normal or all permission and no arguments; otherwise it passes the cost to
 * ManaManager.addMana.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Vanish implements Spell {

	 public static boolean invisable = false;

	@Override
	public void onCast(Player sender, Player target, String[] args) {
	
		Player Sender = sender;
		//Check for permission
		if(Sender.hasPermission("ArsMagica.perm.Vanish") || (Sender.hasPermission("ArsMagica.perm.normal")) || (Sender.hasPermission("ArsMagica.perm.all"))) {
			invisable = false;
			if(invisable != false) {
				invisable = true;
			}else {
				invisable = true;
				if(invisable != false) {
					invisable = false;
				}
			}
			// Whatever the branches above set, this leaves the flag true, so the check below
			// always passes.
			invisable = true;
			
			if(invisable != false) {
				// check Size
				if(args.length == 0) {
					// hide player
					for(Player online : Bukkit.getServer().getOnlinePlayers()) {
						online.hidePlayer(Sender);
					}
					//thunder
					Location casterLoc = Sender.getLocation();
					Sender.getWorld().strikeLightningEffect(casterLoc);
					
					
				} else {
					// Extra arguments skip the hide with no message, unlike the permission
					// failure.
					ManaManager.addMana(Sender, 0, getManaCost());
				}
			}
		}else {
			Sender.sendMessage("Not enough perms");
			ManaManager.addMana(Sender, 0, getManaCost());
		}
	}

	@Override
	public int getManaCost() {
		
		return 150;
	}

}
