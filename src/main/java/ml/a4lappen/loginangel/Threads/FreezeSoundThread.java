/*
 * Plays a repeating freeze sound until ten rounds finish or the thread is interrupted. The
 * location and world are read once in the constructor, so every sound plays where the player stood
 * when the thread was built.
 */
package ml.a4lappen.loginangel.Threads;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class FreezeSoundThread extends Thread {

    private Location playerLocation;
    private World world;
    private int iteration;

    public FreezeSoundThread(Player player) {
        playerLocation = player.getLocation();
        world = player.getWorld();
        iteration = 10;
    }

    @Override
    public void run() {
        // Each round sleeps 400 + 200 + 400 ms, about one second, so ten rounds take about as long
        // as EventDestroyThread's ten-second wait.
        while (iteration > 0){
            try {
                world.playSound(playerLocation, Sound.BLOCK_ENCHANTMENT_TABLE_USE,0.1f, 2.0f); //Freeze-Sounds
                sleep(400);
                world.playSound(playerLocation, Sound.BLOCK_END_PORTAL_FRAME_FILL, 0.05f, 2.0f);
                sleep(200);
                world.playSound(playerLocation, Sound.BLOCK_ENCHANTMENT_TABLE_USE,0.1f, 0.5f);
                sleep(400);
                world.playSound(playerLocation, Sound.BLOCK_END_PORTAL_FRAME_FILL, 0.05f, 0.5f);
                iteration--;
            } catch (InterruptedException e) {
                // An interrupt thrown from sleep clears the thread's interrupt flag, so this value
                // is what ends the while loop.
                iteration = -1; // beendet die Schleife, nachdem der Thread von außen unterbrochen wurde
            }
        }
    }
}
