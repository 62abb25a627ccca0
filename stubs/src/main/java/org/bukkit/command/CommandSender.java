// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
