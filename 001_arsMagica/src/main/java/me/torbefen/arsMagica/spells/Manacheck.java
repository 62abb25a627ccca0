package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.arsMagica;

import org.bukkit.entity.Player;

public class Manacheck implements Spell{
	public arsMagica plugin;
	
	public Manacheck(arsMagica plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Player Sender = sender;
		if (args.length == 0) {
			int x = ManaManager.getManaRemaining(Sender);
			Sender.sendMessage("your mana is: "+ x);
		}
		else {
			Sender.sendMessage("use /Manacheck");
		}
		
	}

	@Override
	public int getManaCost() {
		return 0;
	}
	
}
