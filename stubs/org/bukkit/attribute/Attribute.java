// Stand-in for Bukkit's Attribute: the armor attribute.
package org.bukkit.attribute;

import org.bukkit.NamespacedKey;

public enum Attribute {
    GENERIC_ARMOR;
    public NamespacedKey getKey() { return new NamespacedKey("minecraft", "generic.armor"); }
}
