package ml.a4lappen.loginangel.Threads;

import ml.a4lappen.loginangel.Listeners.LoginListener;

import org.bukkit.entity.Player;

public class PlayerThreads {

    private EventDestroyThread eventDestroyThread;
    private FreezeSoundThread freezeSoundThread;

    /**
     * eventDestroyThread is not started here, so no automatic 10-second release happens.
     */
    public PlayerThreads(Player player, LoginListener loginListener) {
        // erstelle die Threads für jeden einzelnen Spieler, gestartet wird nur der FreezeSoundThread
        eventDestroyThread = new EventDestroyThread(player, loginListener);
        freezeSoundThread = new FreezeSoundThread(player);
        freezeSoundThread.start();
    }

    /**
     * Stops only the sound thread; eventDestroyThread is left as is.
     */
    public void interrupt() {
        freezeSoundThread.interrupt();
    }
}
