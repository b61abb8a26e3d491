// Stand-in for Bukkit's JavaPlugin: named and given its server by the server that loads it.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public class JavaPlugin {
    private Server server;
    private Logger logger;

    public final void init(Server server, String name) { this.server = server; logger = Logger.getLogger(name); }
    public void onEnable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public String getName() { return logger.getName(); }
}
