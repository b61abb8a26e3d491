// Stand-in for Bukkit's ItemStack: air has no meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) { this.type = type; meta = type.isAir() ? null : new ItemMeta(); }

    public Material getType() { return type; }
    /**
     * This returns the live meta, not the copy Bukkit's version returns.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
