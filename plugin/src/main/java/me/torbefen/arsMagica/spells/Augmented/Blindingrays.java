/*
 * When cast by a player holding any of three permissions, this spell with no arguments blinds
 * every other online player in the caster's world within 3 blocks. With arguments it blinds only
 * the caster. Without permission it messages the caster and passes the cost from getManaCost to
 * ManaManager.addMana.
 */
package me.torbefen.arsMagica.spells.Augmented;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.ArsMagica;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blindingrays implements Spell {
	
public ArsMagica plugin;
	
	public Blindingrays(ArsMagica plugin)
	{
		this.plugin = plugin;
	}
	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = sender;
		if(Sender.hasPermission("ArsMagica.perm.blind") || Sender.hasPermission("ArsMagica.perm.normal") || Sender.hasPermission("ArsMagica.perm.all")) 
		{
			if(args.length == 0)
			{

			for(Player other : Bukkit.getOnlinePlayers())
			{
				// The same-world test must come first, because Bukkit's Location.distance throws
				// for locations in different worlds.
				if ((other != Sender) && (other.getWorld() == Sender.getWorld()) && (other.getLocation().distance(Sender.getLocation()) <= 3))
				{
					// 600 ticks is 30 seconds at 20 ticks per second.
					other.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 600, 1));
				}
			}
			return;
		}
		// Reached only when at least one argument is given; the caster gets 75 ticks of blindness.
		Sender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 75, 1));
		}
		else
		{
			Sender.sendMessage("Not enough perms");
			ManaManager.addMana(Sender, 0, getManaCost());
		}
	}

	@Override
	public int getManaCost() {
		return 200;
	}

}
