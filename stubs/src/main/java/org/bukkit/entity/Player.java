// Stand-in for the server's API: a player at a place in a world; the host reports their joins, moves and quits.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {

    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Void here; Bukkit's teleport returns boolean.
     */
    public void teleport(Location location) {
        this.location = location.clone();
        System.out.println("teleport " + name + " to " + location);
    }
}
