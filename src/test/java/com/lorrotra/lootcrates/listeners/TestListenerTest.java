/*
 * Checks how the plugin handles a sword hit on an armored zombie by capturing messages logged
 * under the LootCrates logger and reading the zombie's armor before and after ticks pass, with a
 * new server per hit.
 */
package com.lorrotra.lootcrates.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ArmorPenExample;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

/** Hits through the stand-in server, which loads the plugin from plugin.yml. */
class TestListenerTest {
    private final List<String> log = new ArrayList<>();
    private final Logger logger = Logger.getLogger("LootCrates"); // held: kept weakly

    {
        // The filter returns the result of add, which is true, so each record is still published
        // after its text is captured.
        logger.setFilter(record -> log.add(record.getMessage()));
    }

    @Test
    void armorpenLowersWornArmorFor200Ticks() throws Exception {
        Server server = new Server();
        LivingEntity zombie = ArmorPenExample.hit(server, "Piercer", "armorpen 3");
        assertEquals(List.of("armor: 10.0", "armor: 1.0"), log);
        // After 199 of the 200 ticks the lowered armor must still hold; only the next tick brings
        // it back and logs two more lines.
        for (int i = 0; i < 199; i++) server.tick();
        assertEquals(1, zombie.getAttribute(Attribute.GENERIC_ARMOR).getValue());
        server.tick();
        assertEquals(List.of("armor: 10.0", "armor: 1.0", "armor: 10.0", ""), log);
    }

    @Test
    void otherHitsChangeNothing() throws Exception {
        // One case is an unnamed sword with the right tag, the other a named sword with a
        // different tag.
        for (String[] item : new String[][] {{null, "armorpen 3"}, {"Piercer", "sharpness 3"}}) {
            LivingEntity zombie = ArmorPenExample.hit(new Server(), item[0], item[1]);
            assertEquals(10, zombie.getAttribute(Attribute.GENERIC_ARMOR).getValue());
        }
        assertEquals(List.of(), log);
    }
}
