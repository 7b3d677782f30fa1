package ml.a4lappen.loginangel.Threads;

import ml.a4lappen.loginangel.Listeners.LoginListener;

import org.bukkit.entity.Player;

/**
 * Releases the player after 10 seconds unless interrupted first.
 */
public class EventDestroyThread extends Thread {

    private Player player;
    private LoginListener loginListener;

    public EventDestroyThread(Player player, LoginListener loginListener) {
        this.player = player;
        this.loginListener = loginListener;
    }

    @Override
    public void run() {
        try {
            sleep(10000); //warte 10 Sekunden
            loginListener.unregisterPlayer(player); // entferne Spieler aus der Warteliste von LoginListener
        } catch (InterruptedException e) {
            // The finally block runs after this return, so an interrupted thread also releases the
            // player.
            return; //Thread wurde von außen unterbrochen, finally wird trotzdem noch ausgeführt
        } finally{
            // After a normal sleep this is a second call for the same player, which has no effect
            // since the entry is already gone.
            loginListener.unregisterPlayer(player);
        }
    }
}
