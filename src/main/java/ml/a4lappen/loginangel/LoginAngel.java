/*
 * On enable, registers one LoginListener for join and quit events. Disabling does no extra
 * cleanup.
 */
package ml.a4lappen.loginangel;

import ml.a4lappen.loginangel.Listeners.LoginListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class LoginAngel extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new LoginListener(this), this);
    }

    @Override
    public void onDisable() {
    }
}
