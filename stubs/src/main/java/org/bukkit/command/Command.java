// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.command;

public class Command {
	private final String label;

	protected Command(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
