// Stand-in for the server's API: the registered listeners of all plug-ins, each with its plug-in.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.Plugin;

public class HandlerList {

    private static final Map<Listener, Plugin> listeners = new ConcurrentHashMap<>();

    public static void register(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    public static void unregisterAll(Listener listener) {
        listeners.remove(listener);
    }

    public static void unregisterAll(Plugin plugin) {
        listeners.values().removeIf(plugin::equals);
    }

    // ruft jede @EventHandler-Methode auf, die diesen Eventtyp nimmt; über eine Kopie, damit ein
    // Listener sich währenddessen abmelden kann
    public static void call(Object event) throws ReflectiveOperationException {
        // Public handlers only, unordered; Bukkit also calls private ones by priority.
        for (Listener listener : new ArrayList<>(listeners.keySet()))
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }
}
