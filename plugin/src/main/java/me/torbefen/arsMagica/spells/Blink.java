/*
 * Moves the caster three blocks horizontally in one of eight directions chosen from the yaw, once
 * a permission check passes; the command handler runs the mana check before onCast.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Blink implements Spell{

	@Override
	public void onCast(Player sender, Player target, String[] args) {
		// The target starts at the caster's location and add/subtract change it in place, so
		// height and facing are kept.
		Location targetLoc = sender.getLocation();
		Player Sender = sender;
		
		// Any one of these three permissions is enough.
		if (Sender.hasPermission("ArsMagica.perm.blink")
        		|| Sender.hasPermission("ArsMagica.perm.normal")
        		|| Sender.hasPermission("ArsMagica.perm.all")) {
			// Teleport 3 blocks along one of eight directions picked from the yaw
			// (0 faces +z, 90 faces -x; a negative yaw is taken into 0..360)
			float yaw = (sender.getLocation().getYaw() % 360 + 360) % 360;
			// Each sector spans 45 degrees, and the +z sector is split across 0 and 360; for
			// example, yaw -100 normalises to 260 and moves 3 blocks along +x.
			if (yaw >= 0f && yaw < 22.5){
				targetLoc.add(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 22.5 && yaw < 67.5){
				targetLoc.add(0, 0, 3);
				targetLoc.subtract(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 67.5 && yaw < 112.5){
				targetLoc.subtract(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 112.5 && yaw < 157.5){
				targetLoc.subtract(3, 0, 0);
				targetLoc.subtract(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 157.5 && yaw < 202.5){
				targetLoc.subtract(0, 0, 3);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 202.5 && yaw < 247.5){
				// Diagonal sectors shift 3 on both axes.
				targetLoc.add(3, 0, -3);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 247.5 && yaw < 292.5){
				targetLoc.add(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 292.5 && yaw < 337.5){
				targetLoc.add(0, 0, 3);
				targetLoc.add(3, 0, 0);
				sender.teleport(targetLoc);
			} 
			else if (yaw >= 337.5 && yaw < 360){
				targetLoc.add(0, 0, 3);
				sender.teleport(targetLoc);
			}
		} else {
			// Without permission no teleport happens, and this spell's cost is passed to
			// ManaManager.addMana.
			ManaManager.addMana(Sender, 0, getManaCost());
		}
	}
	@Override
	public int getManaCost() {
		return 25;

	}

}
