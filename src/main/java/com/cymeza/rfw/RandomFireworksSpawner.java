/*
 * Bukkit plugin entry point which, on enable, writes the default config if none exists, creates
 * the listener with this plugin and binds the rfw command to its executor.
 */
package com.cymeza.rfw;

import org.bukkit.plugin.java.JavaPlugin;

public final class RandomFireworksSpawner extends JavaPlugin {
    public void onEnable() {
        this.saveDefaultConfig();
        new RandomFireworksSpawnerListener(this);
        this.getCommand("rfw").setExecutor(new RandomFireworksSpawnerCommandExecutor(this));

        getLogger().info("RandomFireworksSpawner has been enabled");
    }
    
    public void onDisable() {
        getLogger().info("RandomFireworksSpawner has been disabled");
    }
}
