package me.torbefen.arsMagica.spells;

import me.torbefen.arsMagica.ArsMagica;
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
			Player Caster = (Player) caster;
			if (args.length == 1) {
				target = Caster.getServer().getPlayer(args[0]);
				Location targetLoc = target.getLocation();
				target.getLocation().getPitch();

				Caster.getWorld().getBlockAt(x1, y1,
						x1);
				target.getWorld().getBlockAt(x2, y2,
						x2);

				if (target.getLocation().getPitch() >= 0
						&& target.getLocation().getPitch() < 22.5) {
					targetLoc.subtract(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 22.5
						&& target.getLocation().getPitch() < 67.5) {
					targetLoc.subtract(1, 0, 1);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 67.5
						&& target.getLocation().getPitch() < 112.5) {
					targetLoc.subtract(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 112.5
						&& target.getLocation().getPitch() < 157.5) {
					targetLoc.subtract(1, 0, 0);
					targetLoc.add(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 157.5
						&& target.getLocation().getPitch() < 202.5) {
					targetLoc.add(0, 0, 1);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 202.5
						&& target.getLocation().getPitch() < 247.5) {
					targetLoc.add(1, 0, 1);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 247.5
						&& target.getLocation().getPitch() < 292.5) {
					targetLoc.add(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 292.5
						&& target.getLocation().getPitch() < 337.5) {
					targetLoc.subtract(0, 0, 1);
					targetLoc.add(1, 0, 0);
					Caster.teleport(targetLoc);
				} else if (target.getLocation().getPitch() >= 337.5
						&& target.getLocation().getPitch() < 360) {
					targetLoc.subtract(0, 0, 1);
					Caster.teleport(targetLoc);
				}
				Caster.getLocation().setPitch(target.getLocation().getPitch());
			} else {
				if (args.length == 0) {
					for (Entity entity : Caster.getWorld().getLivingEntities()) {
						if (Caster.hasLineOfSight(entity)) {
							Location targetLoc = entity.getLocation();
							entity.getLocation().getPitch();

							Caster.getWorld().getBlockAt(x1, y1, x1);
							entity.getWorld().getBlockAt(x2, y2, x2);

							if (entity.getLocation().getPitch() >= 0 && entity.getLocation().getPitch() < 22.5) {
								targetLoc.subtract(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 22.5 && entity.getLocation().getPitch() < 67.5) {
								targetLoc.subtract(1, 0, 1);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 67.5 && entity.getLocation().getPitch() < 112.5) {
								targetLoc.subtract(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 112.5 && entity.getLocation().getPitch() < 157.5) {
								targetLoc.subtract(1, 0, 0);
								targetLoc.add(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 157.5 && entity.getLocation().getPitch() < 202.5) {
								targetLoc.add(0, 0, 1);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 202.5 && entity.getLocation().getPitch() < 247.5) {
								targetLoc.add(1, 0, 1);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 247.5 && entity.getLocation().getPitch() < 292.5) {
								targetLoc.add(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 292.5 && entity.getLocation().getPitch() < 337.5) {
								targetLoc.subtract(0, 0, 1);
								targetLoc.add(1, 0, 0);
								Caster.teleport(targetLoc);
							} else if (entity.getLocation().getPitch() >= 337.5 && entity.getLocation().getPitch() < 360) {
								targetLoc.subtract(0, 0, 1);
								Caster.teleport(targetLoc);
							}
							Caster.getLocation().setPitch(
									entity.getLocation().getPitch());
						} else {
							Caster.sendMessage("you aint be looking at an entity");
						}
					}
				}
			}
		}
	}

	@Override
	public int getManaCost() {
		return price;
	}

}
