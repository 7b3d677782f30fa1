/*
 * Tests the plug-in named in plugin.yml by sending it player events and checking the world's
 * blocks and the text the world prints for blocks, sounds and particles. Each test captures
 * standard output, then creates a Server, which loads and enables the plug-in, and shuts the
 * Server down at the end. Sleeps give the plug-in's delayed tasks time to run on the scheduler
 * thread.
 */
package ml.a4lappen.loginangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Jeder Test lädt das Plug-in wie der Stand-in-Server aus plugin.yml und liest dessen Ausgabe.
public class LoginAngelTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final World world = new World();
    private Server server;

    @Before
    public void start() throws Exception {
        // Output is redirected before the Server is created, so output from enabling the plug-in
        // is also captured; autoflush makes each print visible to count() at once.
        System.setOut(new PrintStream(out, true));
        server = new Server();
    }

    @After
    public void stop() throws Exception {
        // Listeners are kept in a static HandlerList, so without unregistering here, the plug-in
        // from an earlier test would still receive later tests' events.
        server.shutdown();
    }

    private Player join(double x, double z) throws Exception {
        // A y of 64 puts the feet in the first air layer above the grass, which assertShell relies
        // on.
        Player player = new Player("p" + x, new Location(world, x, 64, z));
        server.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    // die 16 Nachbarblöcke um Füße und Kopf, der Boden unter den Füßen bleibt Gras
    private void assertShell(int x, int z, Material wall) {
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = 0; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++)
                    assertEquals(dx == 0 && dz == 0 ? Material.AIR : wall, world.getType(x + dx, 64 + dy, z + dz));
        assertEquals(Material.GRASS_BLOCK, world.getType(x, 63, z));
    }

    private int count(String text) {
        // With limit -1, trailing empty parts are kept, so the number of parts minus one equals
        // the number of matches: "aXbX" split on "X" gives three parts, so the count is 2.
        return out.toString().split(text, -1).length - 1;
    }

    private void assertFreed(int x, int z) throws Exception {
        Thread.sleep(600);
        assertShell(x, z, Material.AIR);
        assertEquals(1, count("ENTITY_ENDER_EYE_DEATH"));
        assertEquals(1, count("ENTITY_ITEM_PICKUP"));
        assertEquals(2, count("ENTITY_EXPERIENCE_ORB_PICKUP"));
        assertTrue(count("particle DRIPPING_HONEY") > 60);
    }

    @Test
    public void joinCentresAndEnclosesThePlayerWithFreezeSounds() throws Exception {
        Player player = join(0.3, 5.9);
        Thread.sleep(100);
        // A player who joins at 0.3, 5.9 is moved to the centre of block 0, 5, which is 0.5, 5.5.
        assertEquals(0.5, player.getLocation().getX(), 0);
        assertEquals(5.5, player.getLocation().getZ(), 0);
        assertShell(0, 5, Material.BARRIER);
        assertTrue(count("BLOCK_ENCHANTMENT_TABLE_USE") > 0);
        server.getPluginManager().callEvent(new PlayerQuitEvent(player));
    }

    @Test
    public void moveFreesOnlyThatPlayer() throws Exception {
        Player first = join(0.3, 5.9);
        Player second = join(10.5, -3.2);
        server.getPluginManager().callEvent(new PlayerMoveEvent(first));
        assertFreed(0, 5);
        // The second player's shell is checked at z -4, because block coordinates round down and z
        // -3.2 lies in block -4.
        assertShell(10, -4, Material.BARRIER);
        server.getPluginManager().callEvent(new PlayerQuitEvent(second));
    }

    @Test
    public void quitFreesThePlayer() throws Exception {
        server.getPluginManager().callEvent(new PlayerQuitEvent(join(0.3, 5.9)));
        assertFreed(0, 5);
    }

    @Test
    public void tenSecondsFreeAPlayerWhoStaysStill() throws Exception {
        join(0.3, 5.9);
        Thread.sleep(9000);
        // The player is still enclosed at 9 s but freed by 10.5 s, which brackets the release
        // time.
        assertShell(0, 5, Material.BARRIER);
        Thread.sleep(1500);
        assertFreed(0, 5);
    }
}
