/*
 * On enable, hands every command declared in plugin.yml to one shared CommandExacutor and
 * registers an AMListener; both receive this plugin, whose single ManaManager getManaManager
 * exposes.
 */
package me.torbefen.arsMagica;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ArsMagica extends JavaPlugin {
	public static String ChatStart = ChatColor.GOLD + "[ArsMagica]" + ChatColor.WHITE;
	private ManaManager manaManager = new ManaManager();
	
	public ManaManager getManaManager() {
		return manaManager;
	}
	
	@Override
	public void onEnable() {
		CommandExacutor executor = new CommandExacutor(this);
		for (String command : getDescription().getCommands().keySet()) {
			getCommand(command).setExecutor(executor);
		}
		getServer().getPluginManager().registerEvents(new AMListener(this), this);
	}
}
