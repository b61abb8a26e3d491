// Stand-in for Bukkit's EntityEquipment: an empty slot holds air.
package org.bukkit.inventory;

import static org.bukkit.inventory.EquipmentSlot.*;

import java.util.EnumMap;
import org.bukkit.Material;

public class EntityEquipment {
    private final EnumMap<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    public ItemStack getItem(EquipmentSlot slot) { return items.getOrDefault(slot, new ItemStack(Material.AIR)); }
    /**
     * A null item is stored as null, so getItem then returns null; Bukkit treats null as an empty
     * slot.
     */
    public void setItem(EquipmentSlot slot, ItemStack item) { items.put(slot, item); }
    public ItemStack getItemInMainHand() { return getItem(HAND); }
    public void setItemInMainHand(ItemStack item) { setItem(HAND, item); }
    public ItemStack getHelmet() { return getItem(HEAD); }
    public void setHelmet(ItemStack item) { setItem(HEAD, item); }
    public ItemStack getChestplate() { return getItem(CHEST); }
    public void setChestplate(ItemStack item) { setItem(CHEST, item); }
    public ItemStack getLeggings() { return getItem(LEGS); }
    public void setLeggings(ItemStack item) { setItem(LEGS, item); }
    public ItemStack getBoots() { return getItem(FEET); }
    public void setBoots(ItemStack item) { setItem(FEET, item); }
}
