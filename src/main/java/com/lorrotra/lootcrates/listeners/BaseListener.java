package com.lorrotra.lootcrates.listeners;

import com.lorrotra.lootcrates.Main;

import org.bukkit.event.Listener;

/**
 * Base of the plugin's listeners: holds the plugin they use.
 */
public class BaseListener implements Listener {
    // Static: TestListener's static printArmor reads it.
    protected static Main plugin;

    public BaseListener(Main plugin) {
        BaseListener.plugin = plugin;
    }
}
