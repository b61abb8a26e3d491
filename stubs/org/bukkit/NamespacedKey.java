// Stand-in for Bukkit's NamespacedKey: a key in a plugin's namespace, lower-cased.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) { this(plugin.getName().toLowerCase(), key.toLowerCase()); }
    public String getKey() { return key; }
}
