/*
 * Frees a waiting player on every move event. LoginListener registers this listener only while its
 * waiting map holds players.
 */
package ml.a4lappen.loginangel.Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovementListener implements Listener {

    private LoginListener parent;

    public MovementListener(LoginListener parent) {
        this.parent = parent;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        // unregisterPlayer ignores players who are not waiting, apart from dropping this listener
        // once the map is empty.
        parent.unregisterPlayer(player);
    }

}
