/*
 * Groups one player's release timer and freeze-sound threads. LoginListener builds one per joining
 * player and calls interrupt when that player is released.
 */
package ml.a4lappen.loginangel.Threads;

import ml.a4lappen.loginangel.Listeners.LoginListener;

import org.bukkit.entity.Player;

public class PlayerThreads {

    private EventDestroyThread eventDestroyThread;
    private FreezeSoundThread freezeSoundThread;

    public PlayerThreads(Player player, LoginListener loginListener) {
        // erstelle und starte die Threads für jeden einzelnen Spieler
        eventDestroyThread = new EventDestroyThread(player, loginListener);
        freezeSoundThread = new FreezeSoundThread(player);
        // Both threads start in the constructor, so creating this object starts the ten-second
        // countdown at once.
        eventDestroyThread.start();
        freezeSoundThread.start();
    }

    /**
     * Stops both threads.
     */
    public void interrupt() {
        eventDestroyThread.interrupt();
        freezeSoundThread.interrupt();
    }
}
