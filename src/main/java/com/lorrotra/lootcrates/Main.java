package com.lorrotra.lootcrates;

import com.lorrotra.lootcrates.listeners.TestListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, as plugin.yml names it.
 */
public class Main extends JavaPlugin {
    /**
     * Registers the plugin's listener.
     */
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new TestListener(this), this);
    }

    /**
     * Writes a line to the plugin's log.
     */
    public void info(String message) {
        getLogger().info(message);
    }
}
