/*
 * Routes the plugin's chat commands to spell objects for player senders. Each call picks a branch
 * by the command's label and builds a fresh spell instance. It asks the plugin's ManaManager
 * through preCastCheck whether this player may cast that spell, and only then calls onCast. A
 * failed check sends a dark red message instead, and a label that matches no branch does nothing.
 */
package me.torbefen.arsMagica;

import me.torbefen.arsMagica.spells.Augmented.Blindingrays;
import me.torbefen.arsMagica.spells.Augmented.Launchfireburst;
import me.torbefen.arsMagica.spells.Blink;
import me.torbefen.arsMagica.spells.Heal;
import me.torbefen.arsMagica.spells.Healother;
import me.torbefen.arsMagica.spells.Manacheck;
import me.torbefen.arsMagica.spells.Pray;
import me.torbefen.arsMagica.spells.SetClass;
import me.torbefen.arsMagica.spells.Shadowstep;
import me.torbefen.arsMagica.spells.Vanish;
import me.torbefen.arsMagica.spells.diminished.Launchfirebolt;
import me.torbefen.arsMagica.spells.normal.Blind;
import me.torbefen.arsMagica.spells.normal.Launchfireball;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Keeps no per-command state, because every call builds its own spell object, so nothing carries
 * over between casts.
 */
public class CommandExacutor implements CommandExecutor{
	
	/**
	 * Plugin reference used for the mana manager, the logger and the constructors of the spells
	 * that need it.
	 */
	public ArsMagica plugin;
	
	public CommandExacutor(ArsMagica plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		// Spells take a Player as caster, so only player senders reach the branches; any other
		// sender gets the plain message at the end.
		if (sender instanceof Player) {
			Player Sender = (Player) sender;
			//Cantrips
			if (cmd.getLabel().equalsIgnoreCase("firebolt")){
				// Matching uses cmd.getLabel(), not the Label parameter, and ignores case, so
				// "FireBolt" and "firebolt" both reach this branch.
				Launchfirebolt firebolt = new Launchfirebolt();
				// onCast runs only when preCastCheck returns true for this player and this spell
				// instance.
				if (plugin.getManaManager().preCastCheck(Sender, firebolt)){
					// The target is null in every branch, and args are forwarded exactly as typed
					// after the command.
					firebolt.onCast(Sender, null, args);
					// The same info line is logged after each successful cast, whichever spell
					// ran.
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					// Shown for any false result from preCastCheck, with the same text for every
					// spell.
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}
			//Normal Spells
			else if (cmd.getLabel().equalsIgnoreCase("fireball")){
				Launchfireball x = new Launchfireball();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}
			else if(cmd.getLabel().equalsIgnoreCase("fireburst")){
				Launchfireburst x = new Launchfireburst();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}
			else if (cmd.getLabel().equalsIgnoreCase("vanish")){
				Vanish x = new Vanish();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("blind")){
				Blind x = new Blind();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("blindingrays")){
				// Blindingrays, Pray, SetClass and Shadowstep take the plugin in their
				// constructors; the other spells are built with no arguments.
				Blindingrays x = new Blindingrays(plugin);
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}
			
			else if (cmd.getLabel().equalsIgnoreCase("manacheck")){
				// Manacheck goes through the same preCastCheck gate as every other branch, so it
				// is refused under the same conditions.
				Manacheck x = new Manacheck();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("healother")){
				Healother x = new Healother();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("heal")){
				Heal x = new Heal();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("pray")){
				Pray x = new Pray(plugin);
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("setclass")){
				SetClass x = new SetClass(plugin);
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("shadowstep")){
				Shadowstep x = new Shadowstep(plugin);
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}else if (cmd.getLabel().equalsIgnoreCase("blink")){
				Blink x = new Blink();
				if (plugin.getManaManager().preCastCheck(Sender, x)){
					x.onCast(Sender, null, args);
					plugin.getLogger().info("Testing Prayer Stuff!");
				}else{
					Sender.sendRawMessage(ChatColor.DARK_RED + "Not enough Mana!");
				}
			}
		}else {
            sender.sendMessage("You must be a player");
        }
		// Returning true in every case, including unknown labels and refused casts, stops Bukkit
		// from printing the command's usage text.
		return true;
	}
}
