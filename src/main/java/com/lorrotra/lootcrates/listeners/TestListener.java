/*
 * Temporarily lowers a struck entity's armor when a player hits it with a named main-hand item
 * whose persistent data holds a string starting with "armorpen". The handler reads a level from
 * that string, adds a negative armor modifier to each worn armor piece and writes the pieces back.
 * A task scheduled for 200 ticks later adds matching positive modifiers to the same item
 * references. The armor value is logged before the change, after it and after the offset.
 */
package com.lorrotra.lootcrates.listeners;

import com.lorrotra.lootcrates.Main;

import java.util.UUID;

import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Each instance is built with the plugin, which is passed to the base class and later used for the
 * data key, the log and the scheduler.
 */
public class TestListener extends BaseListener {
    public TestListener(Main plugin) {
        super(plugin);
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        // Only a living target hit directly by a player qualifies; hits from other entities or on
        // non-living entities are ignored.
        if (!(event.getEntity() instanceof LivingEntity && event.getDamager() instanceof Player))
            return;

        final LivingEntity defender = (LivingEntity) event.getEntity();
        final Player player = (Player) event.getDamager();
        ItemStack item = player.getInventory().getItemInMainHand();

        // An empty hand is checked first so that no meta lookup is made for air.
        if (item.getType().isAir())
            return;

        ItemMeta weaponMeta = item.getItemMeta();

        // The item must carry a display name as well as the data entry below; either one alone is
        // not enough.
        if (weaponMeta == null || !weaponMeta.hasDisplayName())
            return;

        NamespacedKey key = new NamespacedKey(plugin, "Enchants");
        PersistentDataContainer container = weaponMeta.getPersistentDataContainer();

        if (!container.has(key, PersistentDataType.STRING)) return;
        // A value such as "armorpen 3" passes; the level is then read from the second
        // space-separated token.
        if (!container.get(key, PersistentDataType.STRING).startsWith("armorpen")) return;

        final String[] parts = container.get(key, PersistentDataType.STRING).split(" ");
        // For "armorpen 3", parts is ["armorpen", "3"] and level is 3.
        final int level = Integer.parseInt(parts[1]);


        // The four pieces are captured once and declared final so the delayed task can reach the
        // same references.
        final ItemStack helmet = defender.getEquipment().getHelmet();
        final ItemStack chest = defender.getEquipment().getChestplate();
        final ItemStack legs = defender.getEquipment().getLeggings();
        final ItemStack boots = defender.getEquipment().getBoots();

        // The armor attribute's key name is reused as the name of every modifier added here.
        final String name = Attribute.GENERIC_ARMOR.getKey().getKey();

        // ADD_NUMBER with -level lowers armor by level per slot; each modifier is bound to one
        // equipment slot, so it applies only while worn there.
        AttributeModifier modifier1 = new AttributeModifier(UUID.randomUUID(), name, -level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD);
        AttributeModifier modifier2 = new AttributeModifier(UUID.randomUUID(), name, -level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST);
        AttributeModifier modifier3 = new AttributeModifier(UUID.randomUUID(), name, -level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS);
        AttributeModifier modifier4 = new AttributeModifier(UUID.randomUUID(), name, -level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);

        // Logs the armor value before the modifiers are added, for comparison with the log after
        // them.
        printArmor(defender);

        //add the modifiers
        if (helmet != null)
        {
            // An empty slot yields null or no meta, and that piece is then skipped.
            ItemMeta tempMeta = helmet.getItemMeta();
            if (tempMeta != null) {
                tempMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier1);
                helmet.setItemMeta(tempMeta);
                // The edited stack is set back into the slot so the updated meta is applied to
                // what the entity wears.
                defender.getEquipment().setHelmet(helmet);
            }
        }
        if (chest != null)
        {
            ItemMeta tempMeta = chest.getItemMeta();
            if (tempMeta != null) {
                tempMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier2);
                chest.setItemMeta(tempMeta);
                defender.getEquipment().setChestplate(chest);
            }
        }
        if (legs != null)
        {
            ItemMeta tempMeta = legs.getItemMeta();
            if (tempMeta != null) {
                tempMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier3);
                legs.setItemMeta(tempMeta);
                defender.getEquipment().setLeggings(legs);
            }
        }
        if (boots != null)
        {
            ItemMeta tempMeta = boots.getItemMeta();
            if (tempMeta != null) {
                tempMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier4);
                boots.setItemMeta(tempMeta);
                defender.getEquipment().setBoots(boots);
            }
        }

        // With level 3 and all four pieces worn, this logs a value 12 lower than the first log.
        printArmor(defender);

        // offset the reduction again after 200 ticks
        new BukkitRunnable() {
            // Runs once on the server thread, 200 ticks after the hit.
            @Override
            public void run() {
                // Fresh modifiers with +level are built here; the earlier negative ones stay on
                // the items, so each piece ends up with a net change of zero.
                AttributeModifier modifier1 = new AttributeModifier(UUID.randomUUID(), name, level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD);
                AttributeModifier modifier2 = new AttributeModifier(UUID.randomUUID(), name, level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST);
                AttributeModifier modifier3 = new AttributeModifier(UUID.randomUUID(), name, level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS);
                AttributeModifier modifier4 = new AttributeModifier(UUID.randomUUID(), name, level, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);

                if (helmet != null)
                {
                    ItemMeta temp = helmet.getItemMeta();
                    if (temp != null) {
                        temp.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier1);
                        helmet.setItemMeta(temp);
                        defender.getEquipment().setHelmet(helmet);
                    }
                }
                if (chest != null)
                {
                    ItemMeta temp = chest.getItemMeta();
                    if (temp != null) {
                        temp.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier2);
                        chest.setItemMeta(temp);
                        defender.getEquipment().setChestplate(chest);
                    }
                }
                if (legs != null)
                {
                    ItemMeta temp = legs.getItemMeta();
                    if (temp != null) {
                        temp.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier3);
                        legs.setItemMeta(temp);
                        defender.getEquipment().setLeggings(legs);
                    }
                }
                if (boots != null)
                {
                    ItemMeta temp = boots.getItemMeta();
                    if (temp != null) {
                        temp.addAttributeModifier(Attribute.GENERIC_ARMOR, modifier4);
                        boots.setItemMeta(temp);
                        defender.getEquipment().setBoots(boots);
                    }
                }
                // Logs the armor value after the offset, which should match the value logged
                // before the hit.
                printArmor(defender);
                // An empty line separates this group of logs from the next one.
                plugin.info("");
            }
        }.runTaskLater(plugin, 200);
    }

    /**
     * Reads the total armor attribute, which includes every modifier on the worn pieces.
     */
    private static void printArmor(LivingEntity entity)
    {
        plugin.info("armor: " + entity.getAttribute(Attribute.GENERIC_ARMOR).getValue());
    }
}
