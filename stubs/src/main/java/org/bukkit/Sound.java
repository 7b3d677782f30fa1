// Stand-in for the server's API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    BLOCK_ENCHANTMENT_TABLE_USE, BLOCK_END_PORTAL_FRAME_FILL, ENTITY_ENDER_EYE_DEATH, ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_ITEM_PICKUP
}
