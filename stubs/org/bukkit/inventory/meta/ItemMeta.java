// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.attribute.*;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private String displayName;
    private final PersistentDataContainer container = new PersistentDataContainer();
    private final Map<Attribute, List<AttributeModifier>> modifiers = new EnumMap<>(Attribute.class);

    public boolean hasDisplayName() { return displayName != null; }
    public void setDisplayName(String name) { displayName = name; }
    public PersistentDataContainer getPersistentDataContainer() { return container; }
    /**
     * With no modifiers this gives an empty list, where Bukkit's ItemMeta gives null.
     */
    public List<AttributeModifier> getAttributeModifiers(Attribute attribute) { return modifiers.getOrDefault(attribute, List.of()); }
    public void addAttributeModifier(Attribute a, AttributeModifier modifier) { modifiers.computeIfAbsent(a, k -> new ArrayList<>()).add(modifier); }
}
