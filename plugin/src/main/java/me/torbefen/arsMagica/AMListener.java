/*
 * Keeps mana topped up and moves players between the classes stored in ClassManager's static map
 * in response to server events. Joining gives a player ManaManager data and a class. Moving
 * refills mana and gives werewolves speed. Deaths, combat hits and block clicks roll random
 * chances that call ClassManager setters, and those setters do nothing for a player without the
 * matching permission. Each time check compares the world's tick time with 18000.
 */
package me.torbefen.arsMagica;

import java.util.Random;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AMListener implements Listener
{
	
	public ArsMagica plugin; 
	
	public AMListener(ArsMagica plugin)
	{
		this.plugin = plugin;
		
	}
	
	@EventHandler
	public static void onPlayerMove(PlayerMoveEvent p)
	{
		Player player = p.getPlayer();
		
		Long time = player.getWorld().getTime();	
		// The int unboxing throws if ManaManager has no level, mana or max-mana entry for this
		// player, so these lookups rely on the join handler having registered the player first.
		int level = ManaManager.PlayersLevel.get(player);
		// Whenever current mana is below the maximum, mana is reset to level times 100, so a level
		// 3 player is set to 300 on the next move.
		if(ManaManager.PlayersMaxMana.get(player) > ManaManager.PlayersMana.get(player))
		{
			ManaManager.PlayersMana.put(player, level * 100);
		}
		
		if(ClassManager.isPlayerWerewolf(player))
		{
			// The werewolf bonus applies only while world time is at most 18000.
			if(time <= 18000)
			{
				if(player.hasPermission("AM.Class.Power.Werewolf.Speed"))
				{
					// The effect is very short, so it only lasts while the player keeps moving and
					// each move reapplies it; false means an existing speed effect is not
					// overridden.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2, 1), false);
				}
			}
		}
	}

	
	@EventHandler
	public static void onPlayerJoin(PlayerJoinEvent p)
	{
		Player player = p.getPlayer();
		// ManaManager is only asked to register a player whose level is not already stored, so
		// rejoining keeps earlier values.
		if(!ManaManager.PlayersLevel.containsKey(player))
		{
			ManaManager.PlayerHasJoined(player);
		}
		if(!ClassManager.doesPlayerHaveClass(player))
		{
			ClassManager.setPlayerHuman(player);
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public static void OnPlayerDeath(PlayerDeathEvent p)
	{
		
		Player player = p.getEntity();
		Block block = player.getWorld().getBlockAt(player.getLocation());
		
		// getKiller is null for a death without a player killer, which fails instanceof and falls
		// to the else branch.
		if(player.getKiller() instanceof Player)
		{
			Player killer = player.getKiller();
			if("Hafling".equals(ClassManager.getPlayerClass(killer)))
			{
				// A Hafling who kills a player is promoted to Vampire.
				ClassManager.setPlayerVampire(killer);
			}
		} else
		{
			// Dying in lava in the Nether while wearing a full leather armour set
			if(player.getWorld().getEnvironment() == World.Environment.NETHER && isWearing(player.getInventory().getBoots(), 301) && isWearing(player.getInventory().getLeggings(), 300) && isWearing(player.getInventory().getChestplate(), 299) && isWearing(player.getInventory().getHelmet(), 298))
			{
				// Only the block at the death location is checked, and it must have type id 10 or
				// 11.
				if(block.getTypeId() == 10 || block.getTypeId() == 11)
				{
					Random rand = new Random();
					// nextInt(2)+1 gives 1 or 2, so the demon conversion happens half the time.
					int chance = rand.nextInt(2) + 1;
					if(chance == 1)
					{
						ClassManager.setPlayerDemon(player);
					}
				}
			}
		}
	}
	
	// a worn piece matches by its type, however worn it is
	private static boolean isWearing(ItemStack item, int type)
	{
		// An empty armour slot gives null, which counts as not wearing the piece.
		return item != null && item.getTypeId() == type;
	}
	
	@EventHandler
	public static void OnEntityDamagedByEntity(EntityDamageByEntityEvent e)
	{
		if(e.getEntity() instanceof Player)
		{
			Player player = (Player) e.getEntity(); 
			
			// Only Human players can be converted by being hit, so an existing Werewolf or Vampire
			// is left alone.
			if(ClassManager.isPlayerHuman(player))
			{
				if(e.getDamager() instanceof LivingEntity)
				{
					
					if(e.getDamager() instanceof Wolf)
					{
						Wolf BadWolf = (Wolf) e.getDamager();
						if(BadWolf.isAngry())
						{
						Long time = player.getWorld().getTime();
							if(time <= 18000)
							{
								Random rand = new Random();
								// The first roll succeeds 1 time in 10, and a miss gets a second
								// 1-in-16 roll, so one angry-wolf hit converts with chance 1/10 +
								// 9/10 × 1/16 = 5/32.
								int chance = rand.nextInt(10) + 1;
								if(chance == 1)
								{
									ClassManager.setPlayerWerewolf(player);			
								}
								else
								{
									chance = rand.nextInt(16) + 1;
									if(chance == 1)
									{
										ClassManager.setPlayerWerewolf(player);			
									}
								}
							}
						}
						
					} 
					else if(e.getDamager() instanceof Player)
					{
						Player Enemyplayer = (Player) e.getDamager();
						if("Werewolf".equals(ClassManager.getPlayerClass(Enemyplayer)))
						{
							Long time = Enemyplayer.getWorld().getTime();
							
							// The attacker's world time decides the odds: 1 in 8 at or below
							// 18000, otherwise 1 in 12.
							if(time <= 18000)
							{
								Random rand = new Random();
								int chance = rand.nextInt(8) + 1;
					            if(chance == 1)
					            {
					            	ClassManager.setPlayerWerewolf(player);	
								
								}
							}
							else
							{
								Random rand = new Random();
								int chance = rand.nextInt(12) + 1;
					            if(chance == 1)
					            {
					            	ClassManager.setPlayerWerewolf(player);	
				            	}
							}
						}
						
						// A player holds one class string, so at most one of the two attacker
						// checks can match.
						if("Vampire".equals(ClassManager.getPlayerClass(Enemyplayer)))
						{
							Long time = Enemyplayer.getWorld().getTime();
							// Here exactly 18000 takes the 1-in-12 branch, and any earlier time
							// takes the 1-in-15 branch.
							if(time >= 18000)
							{
								Random rand = new Random();
								int chance = rand.nextInt(12) +1;
					            if(chance == 1)
					            {
					            	ClassManager.setPlayerHafling(player);
								}
							}
							else
							{
								Random rand = new Random();
								int chance = rand.nextInt(15) +1;
				                if(chance == 1)
				                {
				                	ClassManager.setPlayerHafling(player);
								}
							}
						}
					}
				}
				
			} 
		}
	
	}
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public static void onPlayerInteract(PlayerInteractEvent p)
	{
		Block block = p.getClickedBlock();
		Player player = p.getPlayer();
		
		
		
		if(ClassManager.isPlayerHuman(player))
		{
			// getClickedBlock is null when the click hits no block, so that case is ruled out
			// before the type id is read.
			if(block != null && block.getTypeId() == 41)
			{
				if(p.getAction() == Action.LEFT_CLICK_BLOCK)
				{
					int item = player.getInventory().getItemInHand().getTypeId();
					if(item == 38)
					{
						// Every stack with this type id is removed from the inventory, not just
						// the one held, and this happens before the roll, whatever its result.
						player.getInventory().remove(38);
						Random rand = new Random();
						// Half the attempts fail. On success a second roll picks Vampire 1 time in
						// 8, so the overall odds are 1/16 Vampire, 7/16 Hafling and 1/2 failure.
						int chance = rand.nextInt(2) +1;
						if(chance == 1)
						{
							chance = rand.nextInt(8) + 1;
							if(chance == 1)
							{
								ClassManager.setPlayerVampire(player);
							} 
							else
							{
								ClassManager.setPlayerHafling(player);
							}
							
						} 
						else
						{
							player.sendMessage("You failed to become a vampire");
						}
					}
				}
			}
		}

	}
	
	
	
}
