package me.torbefen.arsMagica;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class ManaManager {
	
	private final int MAX_MANA = 1000;
	private static HashMap<String, Integer> manaMap = new HashMap<String, Integer>();
	
	public void onPlayerJoin(Player joined){
		if (!manaMap.containsKey(joined.getName())){
			manaMap.put(joined.getName(), 1000);
		}
	}
	
	public int getMaxMana(){
		return MAX_MANA;
	}
	
	public static int getManaRemaining(Player player){
		return manaMap.get(player.getName());
	}
	
	public void setManaRemaining(Player player, int amount){
		manaMap.put(player.getName(), amount);
	}
	
	public boolean preCastCheck(Player caster, Spell spellCast){
		int initialMana = manaMap.get(caster.getName());
		if (initialMana <= spellCast.getManaCost()){
			return false;
		}
		setManaRemaining(caster, initialMana - spellCast.getManaCost());
		return true;
	}

}
