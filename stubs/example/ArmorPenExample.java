// Stand-in server's scene: a player hits a zombie with a sword tagged "armorpen 3", then 200 ticks pass.
package example;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.*;
import org.bukkit.persistence.PersistentDataType;

public class ArmorPenExample {
    public static void main(String[] args) throws Exception {
        // Unlike Bukkit, where Server is an interface, this stub's Server is a plain class made
        // directly.
        Server server = new Server();
        hit(server, "Piercer", "armorpen 3");
        for (int i = 0; i < 200; i++) server.tick();
    }

    /** Loads the plugin; a sword so named (null: no name) and tagged hits a zombie with 2+6+2 armor. */
    public static LivingEntity hit(Server server, String name, String tag) throws Exception {
        var sword = new ItemStack(Material.DIAMOND_SWORD);
        var meta = sword.getItemMeta();
        meta.setDisplayName(name);
        meta.getPersistentDataContainer().set(new NamespacedKey(server.loadPlugin(), "Enchants"), PersistentDataType.STRING, tag);
        // Unlike Bukkit, where Player is an interface the server supplies, this stub's Player is a
        // plain class built directly with new.
        var player = new Player();
        player.getInventory().setItemInMainHand(sword);
        var zombie = new LivingEntity();
        zombie.getEquipment().setHelmet(armor(Material.IRON_HELMET, EquipmentSlot.HEAD, 2));
        zombie.getEquipment().setChestplate(armor(Material.IRON_CHESTPLATE, EquipmentSlot.CHEST, 6));
        zombie.getEquipment().setBoots(armor(Material.IRON_BOOTS, EquipmentSlot.FEET, 2));
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, zombie));
        return zombie;
    }

    private static ItemStack armor(Material type, EquipmentSlot slot, double amount) {
        var item = new ItemStack(type);
        item.getItemMeta().addAttributeModifier(Attribute.GENERIC_ARMOR,
                new AttributeModifier(UUID.randomUUID(), "armor", amount, AttributeModifier.Operation.ADD_NUMBER, slot));
        return item;
    }
}
