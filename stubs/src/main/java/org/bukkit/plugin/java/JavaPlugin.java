// Stand-in for the server's API: the base class of a plug-in, created and enabled by the stand-in server.
package org.bukkit.plugin.java;

import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    // erstellt die Klasse, die plugin.yml unter main: nennt, und aktiviert sie für diesen Server
    public static JavaPlugin load(Server server) throws Exception {
        Properties description = new Properties();
        // Read as Properties, not YAML as in Bukkit.
        description.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.onEnable();
        return plugin;
    }
}
