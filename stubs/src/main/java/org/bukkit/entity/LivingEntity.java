// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	/** True when no block but air lies on the straight line between the two eyes, in one world. */
	public boolean hasLineOfSight(Entity other) {
		Location from = getEyeLocation();
		Location to = other instanceof LivingEntity ? ((LivingEntity) other).getEyeLocation() : other.getLocation();
		if (to.getWorld() != from.getWorld()) {
			return false;
		}
		int steps = (int) Math.ceil(from.distance(to) * 10);
		for (int i = 1; i < steps; i++) {
			double part = (double) i / steps;
			Location point = from.clone().add((to.getX() - from.getX()) * part, (to.getY() - from.getY()) * part, (to.getZ() - from.getZ()) * part);
			if (from.getWorld().getBlockAt(point).getTypeId() != 0) {
				return false;
			}
		}
		return true;
	}
}
