/*
 * Changes a player's class when the spell is cast: the first argument names the class, and an
 * optional second names an online player to change instead of the caster. Each class name maps to
 * one ClassManager setter, and any other argument count is answered with a message.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ArsMagica;
import me.torbefen.arsMagica.ClassManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.entity.Player;

/**
 * Command for changing classes
 */

public class SetClass implements Spell {
	public ArsMagica plugin;

	public SetClass(ArsMagica plugin) {
		this.plugin = plugin;
	}

	// base mana cost
	public static int price = 0;

	@Override
	public void onCast(Player caster, Player target, String[] args) {
		if (caster instanceof Player) {
			Player sender = caster;
			// the second argument, if given, names the player to change
			target = args.length > 1 ? sender.getServer().getPlayer(args[1]) : null;
			// sets the correct player class
			if (args.length == 1) {
				// With one argument the caster is changed; matching here is case-sensitive, and
				// Demon is not offered.
				if (args[0].equals("Werewolf")) {
					ClassManager.setPlayerWerewolf(sender);
				} else if (args[0].equals("Halfling")) {
					ClassManager.setPlayerHafling(sender);
				} else if (args[0].equals("Vampire")) {
					ClassManager.setPlayerVampire(sender);
				} else if (args[0].equals("Human")) {
					ClassManager.setPlayerHuman(sender);
				} else {
					sender.sendMessage("that is not a class");
				}
			} else if (args.length == 2) {
				// With two arguments, an unknown or offline player makes the cast do nothing and
				// sends no message; names here match in any case, and Demon is accepted.
				if (target != null && target.isOnline()) {
					if (args[0].equalsIgnoreCase("Werewolf")) {
						ClassManager.setPlayerWerewolf(target);
					} else if (args[0].equalsIgnoreCase("Halfling")) {
						ClassManager.setPlayerHafling(target);
					} else if (args[0].equalsIgnoreCase("Vampire")) {
						ClassManager.setPlayerVampire(target);
					} else if (args[0].equalsIgnoreCase("Human")) {
						ClassManager.setPlayerHuman(target);
					} else if (args[0].equalsIgnoreCase("Demon")) {
						ClassManager.setPlayerDemon(target);
					} else {
						sender.sendMessage("that is not a class");
					}
				}
			} else {
				sender.sendMessage("Incorrect args");
			}
		}
	}

	@Override
	public int getManaCost() {
		return price;
	}
}
