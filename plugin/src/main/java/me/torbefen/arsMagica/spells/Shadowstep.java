/*
 * Teleports the caster to the block behind a target, judged by which way the target faces. With
 * one argument the target is the named player; with none, facedEntity picks the living entity the
 * caster looks at most directly. Each path that finds no target, and any other argument count,
 * calls ManaManager.addMana with the spell's price for the caster.
 */
package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ArsMagica;
import me.torbefen.arsMagica.ManaManager;
import me.torbefen.arsMagica.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * a teleport spell
 */

public class Shadowstep implements Spell {
	public ArsMagica plugin;

	public Shadowstep(ArsMagica plugin) {
		this.plugin = plugin;
	}
	
	//base mana cost
	public static int price = 300;

	public static int x1, y1, z1;
	public static int x2, y2, z2;
	
	// will warp the caster next to another entity, depending on where it faces
	@Override
	public void onCast(Player caster, Player target, String[] args) {
		if (caster instanceof Player) {
			Player Caster = caster;
			if (args.length == 1) {
				target = Caster.getServer().getPlayer(args[0]);
				// the named player may be offline
				if (target == null) {
					ManaManager.addMana(Caster, 0, price);
					return;
				}
				Location targetLoc = target.getLocation();
				target.getLocation().getPitch();

				Caster.getWorld().getBlockAt(x1, y1,
						x1);
				target.getWorld().getBlockAt(x2, y2,
						x2);

				// the heading is the yaw (0 faces +z, 90 faces -x; a negative yaw is taken into 0..360), and the caster lands one block behind
				float yaw = (target.getLocation().getYaw() % 360 + 360) % 360;
				if (yaw >= 0
						&& yaw < 22.5) {
					targetLoc.subtract(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (yaw >= 22.5
						&& yaw < 67.5) {
					// Diagonal sectors move one block on both axes, here +x and -z for a target
					// facing between +z and -x.
					targetLoc.add(1, 0, -1);
					Caster.teleport(targetLoc);
				} else if (yaw >= 67.5
						&& yaw < 112.5) {
					targetLoc.add(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (yaw >= 112.5
						&& yaw < 157.5) {
					targetLoc.add(1, 0, 0);
					targetLoc.add(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (yaw >= 157.5
						&& yaw < 202.5) {
					targetLoc.add(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (yaw >= 202.5
						&& yaw < 247.5) {
					targetLoc.add(-1, 0, 1);
					Caster.teleport(targetLoc);
				} else if (yaw >= 247.5
						&& yaw < 292.5) {
					targetLoc.subtract(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (yaw >= 292.5
						&& yaw < 337.5) {
					targetLoc.subtract(0, 0, 1);
					targetLoc.subtract(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (yaw >= 337.5
						&& yaw < 360) {
					targetLoc.subtract(0, 0, 1);
					Caster.teleport(targetLoc);
				}
				Caster.getLocation().setPitch(target.getLocation().getPitch());
			} else {
				if (args.length == 0) {
					Entity faced = facedEntity(Caster);
					// The loop scans every living entity but teleports only for the one that is
					// the same object as faced, so the caster moves at most once.
					for (Entity entity : Caster.getWorld().getLivingEntities()) {
						if (entity == faced) {
							Location targetLoc = entity.getLocation();
							entity.getLocation().getPitch();

							Caster.getWorld().getBlockAt(x1, y1, x1);
							entity.getWorld().getBlockAt(x2, y2, x2);

							float yaw = (entity.getLocation().getYaw() % 360 + 360) % 360;
							if (yaw >= 0 && yaw < 22.5) {
								targetLoc.subtract(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (yaw >= 22.5 && yaw < 67.5) {
								targetLoc.add(1, 0, -1);
								Caster.teleport(targetLoc);
							} else if (yaw >= 67.5 && yaw < 112.5) {
								targetLoc.add(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (yaw >= 112.5 && yaw < 157.5) {
								targetLoc.add(1, 0, 0);
								targetLoc.add(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (yaw >= 157.5 && yaw < 202.5) {
								targetLoc.add(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (yaw >= 202.5 && yaw < 247.5) {
								targetLoc.add(-1, 0, 1);
								Caster.teleport(targetLoc);
							} else if (yaw >= 247.5 && yaw < 292.5) {
								targetLoc.subtract(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (yaw >= 292.5 && yaw < 337.5) {
								targetLoc.subtract(0, 0, 1);
								targetLoc.subtract(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (yaw >= 337.5 && yaw < 360) {
								targetLoc.subtract(0, 0, 1);
								Caster.teleport(targetLoc);
							}
							Caster.getLocation().setPitch(
									entity.getLocation().getPitch());
						}
					}
					// When faced is null no entity matched above, so no teleport happened; the
					// caster is told and addMana is called with price.
					if (faced == null) {
						Caster.sendMessage("you aint be looking at an entity");
						ManaManager.addMana(Caster, 0, price);
					}
				} else {
					// Two or more arguments: no teleport, and addMana is called with price,
					// without a message.
					ManaManager.addMana(Caster, 0, price);
				}
			}
		}
	}

	// the living entity in sight, other than the caster, that lies nearest to where the caster faces
	private static Entity facedEntity(Player caster) {
		Entity faced = null;
		float nearest = 0;
		for (Entity entity : caster.getWorld().getLivingEntities()) {
			// Vector.angle gives the angle in radians between the caster's look direction and the
			// vector from caster to entity; 0 means dead ahead, so the smallest angle wins.
			float angle = caster.getLocation().getDirection().angle(entity.getLocation().toVector().subtract(caster.getLocation().toVector()));
			// The faced == null test lets the first visible candidate in even though nearest
			// starts at 0; e.g. angles 0.6 then 0.2 leave the second entity chosen. Entities out
			// of sight, and the caster itself, are skipped.
			if (entity != caster && caster.hasLineOfSight(entity) && (faced == null || angle < nearest)) {
				faced = entity;
				nearest = angle;
			}
		}
		// Null when no other living entity is in line of sight.
		return faced;
	}

	@Override
	public int getManaCost() {
		return price;
	}

}
