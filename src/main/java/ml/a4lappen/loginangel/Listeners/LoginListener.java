package ml.a4lappen.loginangel.Listeners;

import java.util.HashMap;

import ml.a4lappen.loginangel.LoginAngel;
import ml.a4lappen.loginangel.Threads.PlayerThreads;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitScheduler;

public class LoginListener implements Listener {

    private LoginAngel plugin;
    /**
     * Players still waiting for release, each mapped to its thread bundle; non-empty exactly while
     * movementListener is registered.
     */
    private HashMap<Player, PlayerThreads> pendingPlayers;
    private MovementListener movementListener;

    // vorgegebene Koordinaten zur Begrenzung des Spielers
    private int[] xPos = {0, -1, 1, 1, -2, 1, 1, -2, 1, 1, -2, 1, 1, 0, 0, -2, 0};
    /**
     * Offsets are applied cumulatively to one Location, so each entry is a step from the previous
     * block, not from the player; all three arrays need 17 entries.
     */
    private int[] yPos = {-1, 1, 0, 0, 1, 0, 0, -1, 0, 0, 1, 0, 0, -1, 1, 0, -1};
    private int[] zPos = {0, -1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, -1, 0, 0, 0};

    /**
     * movementListener is built once and reused, so registering and unregistering always refer to
     * the same instance.
     */
    public LoginListener(LoginAngel plugin) {
        pendingPlayers = new HashMap<>();
        this.plugin = plugin;
        movementListener = new MovementListener(this);
    }

    // wird aufgerufen, wenn Spieler joint
    @EventHandler
    public synchronized void onLogin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        // Centering first keeps the cumulative offsets aligned to the player's own block column.
        fixCoords(player);
        surroundPlayer(player, Material.BARRIER);

        // der Bewegungs-Listener wird nur registriert, solange Spieler auf ihre Freigabe warten
        if (pendingPlayers.isEmpty())
            plugin.getServer().getPluginManager().registerEvents(movementListener, plugin);

        // PlayerThreads-Objekt wird erstellt und gespeichert
        pendingPlayers.put(player, new PlayerThreads(player, this));
    }

    // wird aufgerufen, wenn ein Spieler ausloggt
    @EventHandler
    public synchronized void onLogout(PlayerQuitEvent e) {
        unregisterPlayer(e.getPlayer());
    }

    // synchronisierter Methode, die den Spieler wieder freilässt
    public synchronized void unregisterPlayer(Player player) {
        // A player who moved, quit, or was already released is no longer in the map, so repeated
        // calls do nothing except the empty check below.
        if (pendingPlayers.containsKey(player)) { // falls Spieler noch registriert ist...
            surroundPlayer(player, Material.AIR);
            unfreezeSounds(player);
            spawnParticles(player);

            // Both threads are stopped; this must happen before removal so the map entry
            // is still present.
            pendingPlayers.get(player).interrupt();
            pendingPlayers.remove(player);
        }

        // falls keine Spieler mehr registriert sind, soll sich der Eventlistener wieder unregistrieren
        if (pendingPlayers.isEmpty())
            HandlerList.unregisterAll(movementListener);
    }

    // umgibt den Spieler mit Luft oder Barrieren
    private void surroundPlayer(Player player, Material material) {
        // getLocation returns a fresh copy, so moving it in the loop does not move the player.
        Location playerLocation = player.getLocation();
        for (int i = 0; i < xPos.length; i++) {
            playerLocation.add(xPos[i], yPos[i], zPos[i]);
            compareAndSwap(playerLocation, material);
        }
    }

    // ersetzt den Block an der Position, falls er aus dem jeweils anderen Material besteht
    // compareAndSwap(Location, Material.AIR) tauscht Barrieren, mit Luft aus
    // compareAndSwap(Location, Material.BARRIER) tauscht Luft mit Barrieren aus
    private void compareAndSwap(Location location, Material replacement) {
        // Only swaps between air and barrier; any other block in the shell stays untouched, so
        // releasing never removes blocks it did not place.
        Material comparison = replacement.equals(Material.BARRIER) ? Material.AIR : Material.BARRIER;
        Block block = location.getBlock();
        if (block.getType().equals(comparison)) block.setType(replacement);
    }

    // Methode, die sicherstellen soll, dass Spieler exakt in der Mitte stecken bleibt
    private void fixCoords(Player player) {
        Location playerLocation = player.getLocation();
        // Adding 0.5 puts the player in the block center; Y drops to the block floor.
        playerLocation.setX (playerLocation.getBlockX() + 0.5);
        playerLocation.setY (playerLocation.getBlockY());
        playerLocation.setZ (playerLocation.getBlockZ() + 0.5);
        player.teleport(playerLocation);
    }

    // spielt die Sounds zum Auftauen ab, sobald der Spieler freigelassen wird
    private void unfreezeSounds(Player player) {
        Location playerLocation = player.getLocation();
        World playerWorld = player.getWorld();
        BukkitScheduler scheduler = plugin.getServer().getScheduler();

        playerWorld.playSound(playerLocation, Sound.ENTITY_ENDER_EYE_DEATH, 0.4F, 1.5F);
        // Delays are in server ticks: 4 and 8 ticks are 0.2 and 0.4 seconds at 20 ticks per
        // second.
        scheduler.scheduleSyncDelayedTask(plugin, () -> {
            playerWorld.playSound(playerLocation, Sound.ENTITY_ITEM_PICKUP, 3.0F, 0.6F);
            playerWorld.playSound(playerLocation, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.4F, 1.5F);
        }, 4);
        scheduler.scheduleSyncDelayedTask(plugin, () -> playerWorld.playSound(playerLocation, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.4f, 1.5f), 8);
    }

    // spawnt einen Partikelkreis (Radius 0.5) 1.8 Blöcke über den Füßen des Spielers
    private void spawnParticles(Player player) {
        Location playerLocation = player.getLocation();
        playerLocation.add(0, 1.8, 0);
        World playerWorld =  player.getWorld();

        double locX = playerLocation.getX();
        double locY = playerLocation.getY();
        double locZ = playerLocation.getZ();

        // berechnet die Kreispunkte mit Hilfe von Trigonometrie und spawnt dort Partikel
        for (double t = 0; t < 6.2; t += 0.1) {
            double x = 0.5 * Math.sin(t);
            double z = 0.5 * Math.cos(t);
            playerWorld.spawnParticle(Particle.DRIPPING_HONEY, locX + x, locY, locZ + z, 1);
        }
    }
}
