// Stand-in for Bukkit's AttributeModifier: counts while its item is worn in its slot.
package org.bukkit.attribute;

import java.util.UUID;
import org.bukkit.inventory.EquipmentSlot;

public record AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
    public enum Operation { ADD_NUMBER }
}
