/*
 * Stores each online player's class as a string in a static map, with permission-gated setters
 * that also message the player and predicates that the listener uses. Class names are compared as
 * exact strings, so the setters, the predicates and the listener's direct getPlayerClass
 * comparisons must use the same spelling.
 */
package me.torbefen.arsMagica;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class ClassManager
{

	 public ArsMagica plugin;
	
	public ClassManager(ArsMagica plugin) 
	{
		this.plugin = plugin;
	}
	
	/**
	 * Keyed by the Player object itself, with no removal shown, and shared statically so every
	 * caller sees the same entries.
	 */
	public static HashMap<Player, String> PlayerClass = new HashMap<Player, String>();

	
	/**
	 * A player with no class is offered Human first. If that permission is missing the map stays
	 * empty, and the message shows whatever getPlayerClass then returns.
	 */
	public static void playerHasJoined(Player player)
	{
		
		if(doesPlayerHaveClass(player))
		{
			player.sendMessage(ArsMagica.ChatStart + " You are a " + getPlayerClass(player) + "!");
		
		} 
		else
		{
			setPlayerHuman(player);	
			player.sendMessage(ArsMagica.ChatStart + " You are a " + getPlayerClass(player) + "!");
		}
	}
	
	public static String getPlayerClass(Player player)
	{
		return  PlayerClass.get(player);
	}
	
	/**
	 * A player counts as having a class whenever any non-null string is stored, including one that
	 * matches none of the known class names.
	 */
	public static boolean doesPlayerHaveClass(Player player)
	{
		String ClassString = PlayerClass.get(player);
		if(ClassString != null)
		{
			return true;
		}
		
		return false;
		
	}

	public static boolean isPlayerHuman(Player player)
	{
		// Calling equals on the literal rather than on the looked-up value gives false for a
		// missing player instead of throwing.
		String ClassString = PlayerClass.get(player);
		
		if("Human".equals(ClassString))
		{
			return true;
		}
		
		return false;
	}
	
	public static boolean isPlayerWerewolf(Player player)
	{
		String ClassString = PlayerClass.get(player);
		
		if("Werewolf".equals(ClassString))
		{
			return true;
		}
		
		return false;
	}
	
	public static boolean isPlayerVampire(Player player)
	{
		String ClassString = PlayerClass.get(player);
		
		if("Vampire".equals(ClassString))
		{
			return true;
		}
		
		return false;
	}
	
	public static boolean isPlayerHafling(Player player)
	{
		String ClassString = PlayerClass.get(player);
		
		if("Hafling".equals(ClassString))
		{
			return true;
		}
		
		return false;
	}
	public static boolean isPlayerDemon(Player player)
	{
		String ClassString = PlayerClass.get(player);
		
		if("Demon".equals(ClassString))
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * Without the permission nothing is stored and no message is sent, so callers cannot assume
	 * the class changed after this call.
	 */
	public static void setPlayerHuman(Player player)
	{
		if(player.hasPermission("AM.Class.CanTurn.Human"))
		{
			PlayerClass.put(player, "Human");
			player.sendMessage("you are now a human");
			
		}  
		
	}
	
	public static void setPlayerWerewolf(Player player)
	{
		if(player.hasPermission("AM.Class.CanTurn.Werewolf"))
		{
			PlayerClass.put(player, "Werewolf");
			player.sendMessage("You feel your blood turning, and hair covering your body.....You are a werewolf!");
			// The player is made to send this chat line as if they had typed it, so it runs as a
			// /me command under their name.
			player.chat("/me howls");
		}
	}
	
	public static void setPlayerVampire(Player player)
	{
		if(player.hasPermission("AM.Class.CanTurn.Vampire"))
		{
			PlayerClass.put(player, "Vampire");
			player.sendMessage("You are now a Vampire");
			player.chat("/me fears the light");
		}
	}
	
	public static void setPlayerHafling(Player player)
	{
		if(player.hasPermission("AM.Class.CanTurn.Hafling"))
		{
			PlayerClass.put(player, "Hafling");
			player.sendMessage("you are now a halfing just kill a passive mob or two.. or kill a player");
			player.chat("/me screams");
		}
	}
	public static void setPlayerDemon(Player player)
	{
		if(player.hasPermission("AM.Class.CanTurn.Demon"))
		{
			PlayerClass.put(player, "Demon");
			player.sendMessage("You're blood is boiling you grow horns and feel the power of the NETHER!");
			player.chat("/me Feels the power of the Nether!");
		}
	}

}
