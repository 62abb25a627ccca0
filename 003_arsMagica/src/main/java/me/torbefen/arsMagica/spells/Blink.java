package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Blink implements Spell{

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		Location targetLoc = sender.getLocation();
		Player Sender = sender;
		
		if (Sender.hasPermission("ArsMagica.perm.blink")
        		|| Sender.hasPermission("ArsMagica.perm.normal")
        		|| Sender.hasPermission("ArsMagica.perm.all")) {
			// Teleport 3 blocks along one of eight directions picked from the yaw
			if (sender.getLocation().getYaw() >= 0f && sender.getLocation().getYaw() < 22.5){
				targetLoc.subtract(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 22.5 && sender.getLocation().getYaw() < 67.5){
				targetLoc.subtract(0, 0, 3);
				targetLoc.subtract(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 67.5 && sender.getLocation().getYaw() < 112.5){
				targetLoc.subtract(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 112.5 && sender.getLocation().getYaw() < 157.5){
				targetLoc.subtract(3, 0, 0);
				targetLoc.add(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 157.5 && sender.getLocation().getYaw() < 202.5){
				targetLoc.add(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 202.5 && sender.getLocation().getYaw() < 247.5){
				targetLoc.add(3, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 247.5 && sender.getLocation().getYaw() < 292.5){
				targetLoc.add(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 292.5 && sender.getLocation().getYaw() < 337.5){
				targetLoc.subtract(0, 0, 3);
				targetLoc.add(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (sender.getLocation().getYaw() >= 337.5 && sender.getLocation().getYaw() < 360){
				targetLoc.subtract(0, 0, 3);
				sender.teleport(targetLoc);
			}
		}				
	}
	@Override
	public int getManaCost() {
		return 25;

	}

}
