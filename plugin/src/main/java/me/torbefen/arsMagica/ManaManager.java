/*
 * Tracks each player's mana by name and charges spell costs before a cast. onPlayerJoin or
 * preCastCheck must put a name in at MAX_MANA before getManaRemaining or addMana read it, because
 * reading a missing name unboxes null and throws. PlayerHasJoined fills the separate per-Player
 * maps at level 1 with 100 mana.
 */
package me.torbefen.arsMagica;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class ManaManager{
	private final int MAX_MANA = 1000;
	private static HashMap<String, Integer> manaMap = new HashMap<String, Integer>();
	public static HashMap<Player, Integer> PlayersLevel = new HashMap<Player, Integer>();
	public static HashMap<Player, Integer> PlayersMaxMana = new HashMap<Player, Integer>();
	public static HashMap<Player, Integer> PlayersMana = new HashMap<Player, Integer>();
	
	//a new player starts at level 1, with level * 100 mana
	public static void PlayerHasJoined(Player joined) {
		int level = 1;
		PlayersLevel.put(joined, level);
		PlayersMaxMana.put(joined, level * 100);
		PlayersMana.put(joined, level * 100);
	}
	
	
	public void onPlayerJoin(Player joined) {
		// Only a name not yet stored is seeded, so a returning player keeps the mana already
		// stored.
		if (!manaMap.containsKey(joined.getName())) {
			manaMap.put(joined.getName(), MAX_MANA);
		}
	}
	
	public int getMaxMana() { 
		return MAX_MANA; 
		}
	
	public static int getManaRemaining(Player player) { 
		return manaMap.get(player.getName()); 
		}
	
	public static void setManaRemaining(Player player, int amount) { 
		manaMap.put(player.getName(), amount); 
	}
	
	public static void addMana(Player player, int amount, int amountAdded) {
		// The amount argument is overwritten: the new total is current mana plus amountAdded,
		// stored without limiting it to MAX_MANA.
		amount = getManaRemaining(player) + amountAdded;
		setManaRemaining(player, amount);
		
	}
	
	
	//runs before onCast
	public boolean preCastCheck(Player caster, Spell spellCast) {
        if (!manaMap.containsKey(caster.getName())) {
                manaMap.put(caster.getName(), MAX_MANA);
        }
        int initialMana = manaMap.get(caster.getName());
        
        // Mana must be strictly greater than the cost: with 50 mana and a cost of 50 the cast is
        // refused, while 51 passes and leaves 1.
        if (initialMana <= spellCast.getManaCost()) { //not enough mana
        return false;
        }
        setManaRemaining(caster, (initialMana - spellCast.getManaCost())); //reduces mana and returns true
        return true;
	}
}
