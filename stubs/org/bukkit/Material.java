// Stand-in for Bukkit's Material: air and the items the example uses.
package org.bukkit;

public enum Material {
    AIR, DIAMOND_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_BOOTS;
    public boolean isAir() { return this == AIR; }
}
