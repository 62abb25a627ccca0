/*
 * Blinds a player: one argument names the victim, looked up among online players, while any other
 * argument count blinds the caster instead.
 */
package me.torbefen.arsMagica.spells.normal;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blind implements Spell {

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = sender;
		if (!Sender.hasPermission("ArsMagica.perm.blind") && !Sender.hasPermission("ArsMagica.perm.normal") && !Sender.hasPermission("ArsMagica.perm.all")) {
			Sender.sendMessage("Not enough perms");
			ManaManager.addMana(Sender, 0, getManaCost());
		} else {
			if (args.length != 1) {
				// 100 ticks is 5 seconds at 20 ticks per second, and amplifier 1 is level II.
				Sender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
			}
			if (args.length == 1) {
				// The passed-in target is overwritten here, and an unmatched name gives null, so
				// nothing happens.
				target = Sender.getServer().getPlayer(args[0]);
				if (target != null) {
					target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 600, 1));
				}
			}
		}
	}

	@Override
	public int getManaCost() {
		return 125;
	}

}
