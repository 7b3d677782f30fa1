// Stand-in for the server's console: starts the stand-in server with one world and the plug-in from plugin.yml,
// then reads lines from standard input: join NAME X Y Z, move NAME, quit NAME, wait SECONDS.
package host;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

public class Console {

    public static void main(String[] args) throws Exception {
        World world = new World();
        Server server = new Server();
        PluginManager events = server.getPluginManager();
        Map<String, Player> players = new HashMap<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "join":
                        Player player = new Player(word[1], new Location(world,
                                Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4])));
                        players.put(word[1], player);
                        events.callEvent(new PlayerJoinEvent(player));
                        break;
                    case "move":
                        events.callEvent(new PlayerMoveEvent(Objects.requireNonNull(players.get(word[1]))));
                        break;
                    case "quit":
                        events.callEvent(new PlayerQuitEvent(Objects.requireNonNull(players.remove(word[1]))));
                        break;
                    case "wait":
                        Thread.sleep((long) (Double.parseDouble(word[1]) * 1000));
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("cannot use: " + line);
            }
        }
        server.shutdown();
        System.exit(0);
    }
}
