// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * No cause or damage amount.
 */
public record EntityDamageByEntityEvent(Entity damager, Entity entity) {
    public Entity getDamager() { return damager; }
    public Entity getEntity() { return entity; }
}
