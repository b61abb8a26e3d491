// Stand-in for Bukkit's LivingEntity: its attributes come from the modifiers of what it wears.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.*;

public class LivingEntity extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();

    public EntityEquipment getEquipment() { return equipment; }

    /**
     * This sums only the worn items' modifiers, starting from zero; Bukkit's instance also counts
     * a base value.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        double value = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            var meta = equipment.getItem(slot).getItemMeta();
            if (meta != null)
                for (var modifier : meta.getAttributeModifiers(attribute))
                    if (modifier.slot() == slot) value += modifier.amount();
        }
        return new AttributeInstance(value);
    }
}
