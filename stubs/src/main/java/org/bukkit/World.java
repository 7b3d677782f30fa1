// Stand-in for the server's API: a flat world, GRASS_BLOCK below y 64 and air above unless set. It stands in
// for the players' screens and speakers too, printing each block set, sound and particle.
package org.bukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class World {

    private final Map<String, Material> blocks = new ConcurrentHashMap<>();

    public Material getType(int x, int y, int z) {
        return blocks.getOrDefault(x + " " + y + " " + z, y < 64 ? Material.GRASS_BLOCK : Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) {
        blocks.put(x + " " + y + " " + z, type);
        System.out.println("block " + x + " " + y + " " + z + " " + type);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " " + volume + " " + pitch + " at " + location);
    }

    public void spawnParticle(Particle particle, double x, double y, double z, int count) {
        System.out.printf("particle %s %d at %.2f %.2f %.2f%n", particle, count, x, y, z);
    }
}
