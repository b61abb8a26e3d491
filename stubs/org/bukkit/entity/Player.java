// Stand-in for Bukkit's Player: its inventory is its equipment.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class Player extends LivingEntity {
    public EntityEquipment getInventory() { return getEquipment(); }
}
