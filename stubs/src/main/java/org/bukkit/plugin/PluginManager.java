// Stand-in for the server's API: registers listeners and hands them the host's events.
package org.bukkit.plugin;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {

    public void registerEvents(Listener listener, Plugin plugin) {
        HandlerList.register(listener, plugin);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        HandlerList.call(event);
    }
}
