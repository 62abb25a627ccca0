package me.torbefen.arsMagica.spells.normal;

import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.arsMagica;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blind implements Spell {
	public arsMagica plugin;
	
	public Blind(arsMagica plugin)
	{
		this.plugin = plugin;
	}
	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = sender;
		if(Sender.hasPermission("ArsMagica.perm.blind") || Sender.hasPermission("ArsMagica.perm.normal") || Sender.hasPermission("ArsMagica.perm.all")) 
		{
			if(args.length != 1)
			{
				Sender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
			}
			if(args.length == 1)
			{
					target = Sender.getServer().getPlayer(args[0]);
					// the named player may be offline
					if(target != null)
					{
						target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 600, 1));
					}
			}
		}
		else
		{
			Sender.sendMessage("Not enough perms");
		}
	}

	@Override
	public int getManaCost() {
		return 125;
	}
}
