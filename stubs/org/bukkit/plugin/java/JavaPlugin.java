// Stand-in for the Bukkit API: a plugin, set up by StandInServer.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    StandInServer server;
    File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public StandInServer getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        // Unlike Bukkit, no defaults are read from a config.yml bundled in the plugin jar.
        if (config == null) {
            config = new FileConfiguration();
            config.load(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save(new File(dataFolder, "config.yml"));
    }
}
