// Stand-in for the server's API: the particle the plug-in spawns.
package org.bukkit;

public enum Particle {
    DRIPPING_HONEY
}
