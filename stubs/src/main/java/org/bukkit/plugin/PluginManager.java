// Stand-in for the Bukkit API, written for the ArsMagica plug-in: not the real Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				handlers.put(method, listener);
			}
		}
	}

	/** Runs every handler whose parameter type fits the event; one that throws is logged, also on the server log, and the rest go on. */
	public void callEvent(Object event) {
		// Handlers run in registration order; Bukkit runs them by EventPriority.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					String message = "Could not pass event " + event.getClass().getSimpleName() + " to " + handler.getValue().getClass().getSimpleName();
					Logger.getLogger("Minecraft").log(Level.SEVERE, message, e.getCause());
					Bukkit.getServer().log(message);
				}
			}
		}
	}
}
