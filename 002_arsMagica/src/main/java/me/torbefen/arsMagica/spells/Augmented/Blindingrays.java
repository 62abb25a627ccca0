package me.torbefen.arsMagica.spells.Augmented;

import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.arsMagica;
import me.torbefen.arsMagica.groupeffect;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blindingrays extends groupeffect implements Spell {

	public Blindingrays(arsMagica plugin) {
		super(plugin);
	}

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = (Player) sender;
		if (!Sender.hasPermission("ArsMagica.perm.blind") && !Sender.hasPermission("ArsMagica.perm.normal") && !Sender.hasPermission("ArsMagica.perm.all")) {
			Sender.sendMessage("Not enough perms");
		} else if (args.length == 0) {
			BlindNearby(null);
		} else {
			Sender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 75, 1));
		}
	}

	@Override
	public int getManaCost() {
		return 200;
	}

}
