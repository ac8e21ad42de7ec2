// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.util.logging.Logger
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration
import org.bukkit.Server
import org.bukkit.command.Command

abstract class JavaPlugin {
	Server server
	File configFile
	YamlConfiguration config

	Logger getLogger() { Logger.getLogger(getClass().simpleName) }
	Command getCommand(String name) { server.commands[name] }

	void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.parentFile.mkdirs()
			configFile.bytes = getClass().getResource('/config.yml').bytes
		}
	}

	YamlConfiguration getConfig() { config ?: reloadConfig() }
	YamlConfiguration reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile) }
	void saveConfig() { config.save(configFile) }
}
