package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.Spell;
import me.torbefen.arsMagica.arsMagica;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Blink implements Spell {
	public arsMagica plugin;
	
	public Blink(arsMagica plugin) {
		this.plugin = plugin;
	}
	
	
	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Location targetLoc = sender.getLocation();
		Player Sender = sender;
		if (Sender.hasPermission("ArsMagica.perm.blink") || Sender.hasPermission("ArsMagica.perm.normal") || Sender.hasPermission("ArsMagica.perm.all")) {
			if(sender.getLocation().getYaw() >= 0 && sender.getLocation().getYaw() < 22.5){
				targetLoc.subtract(0.0D, 0.0D, 3.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 22.5 && sender.getLocation().getYaw() < 67.5){
				targetLoc.subtract(0.0D, 0.0D, 3.0D);
				targetLoc.subtract(3.0D, 0.0D, 0.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 67.5 && sender.getLocation().getYaw() < 132.5){
				targetLoc.subtract(3.0D, 0.0D, 0.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 132.5 && sender.getLocation().getYaw() < 157.5){
				targetLoc.subtract(3.0D, 0.0D, 0.0D);
				targetLoc.add(0.0D, 0.0D, 3.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 157.5 && sender.getLocation().getYaw() < 202.5){
				targetLoc.add(0.0D, 0.0D, 3.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 202.5 && sender.getLocation().getYaw() < 247.5){
				targetLoc.add(3.0D, 0.0D, 3.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 247.5 && sender.getLocation().getYaw() < 292.5){
				targetLoc.add(3.0D, 0.0D, 0.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 292.5 && sender.getLocation().getYaw() < 337.5){
				targetLoc.subtract(0.0D, 0.0D, 3.0D);
				targetLoc.add(3.0D, 0.0D, 0.0D);
				sender.teleport(targetLoc);
			}
			else if(sender.getLocation().getYaw() >= 337.5 && sender.getLocation().getYaw() < 360.0F){
				targetLoc.subtract(0.0D, 0.0D, 3.0D);
				sender.teleport(targetLoc);
			}
			
		} 
		
		
	}


	@Override
	public int getManaCost() {
		return 25;
	}
}
