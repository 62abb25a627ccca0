/*
 * Casts a normal spell. A caster who holds the fireball, normal or all permission and gives no
 * arguments gets one fireball spawned in front of their eyes. In any other case they get a
 * message, and ManaManager.addMana is called with the 100 cost.
 */
package me.torbefen.arsMagica.spells.normal;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

public class Launchfireball implements Spell{
	@Override
	public void onCast(Player sender, Player target, String []args){
		Player Sender = sender;
		if(sender instanceof Player){
			if (!(Sender.hasPermission("ArsMagica.perm.fireball") || 
					Sender.hasPermission("ArsMagica.perm.normal") || 
					Sender.hasPermission("ArsMagica.perm.all"))) {
				Sender.sendMessage("Not enough perms");
				ManaManager.addMana(Sender, 0, getManaCost());
			} else if (args.length == 0){
				
				// For example, eyes at y=65 looking level north give a spawn point two blocks
				// north at y=65.
				Location loc = Sender.getEyeLocation().toVector().add(Sender.getLocation().getDirection().multiply(2))
						.toLocation(Sender.getWorld(), Sender.getLocation().getYaw(), Sender.getLocation().getPitch());
				Sender.getWorld().spawn(loc, Fireball.class);
			} else {
				Sender.sendMessage("you failed to fire");
				ManaManager.addMana(Sender, 0, getManaCost());
			}
		} else {
			Sender.sendMessage("I'm sorry, but you must be a player");
		}
	}

	@Override
	public int getManaCost() {
		return 100;
	}
}
