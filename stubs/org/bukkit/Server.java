// Stand-in for the Minecraft server: loads the plugin plugin.yml names; runs its tasks tick by tick.
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;

    public PluginManager getPluginManager() { return pluginManager; }

    public JavaPlugin loadPlugin() throws Exception {
        Properties yml = new Properties(); // plugin.yml's lines are flat "key: value" pairs
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, yml.getProperty("name"));
        plugin.onEnable();
        return plugin;
    }

    public void schedule(Runnable task, long delay) { tasks.put(task, ticks + delay); }

    public void tick() {
        ticks++;
        for (var task : new ArrayList<>(tasks.entrySet()))
            if (task.getValue() <= ticks) { tasks.remove(task.getKey()); task.getKey().run(); }
    }
}
