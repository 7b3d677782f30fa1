// Stand-in for the server: loads the plug-in named in plugin.yml on creation and unloads it on shutdown.
package org.bukkit;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final JavaPlugin plugin;

    public Server() throws Exception {
        plugin = JavaPlugin.load(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public void shutdown() throws InterruptedException {
        plugin.onDisable();
        HandlerList.unregisterAll(plugin);
        scheduler.shutdown();
    }
}
