// Stand-in for the server's API: the block types the plug-in and the stand-in world use.
package org.bukkit;

public enum Material {
    AIR, BARRIER, GRASS_BLOCK
}
