// Stand-in for the Bukkit server: starts the plug-in and feeds it lines.
package org.bukkit

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration
import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.block.BlockDispenseEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.plugin.PluginManager

class Server {
	PluginManager pluginManager = new PluginManager()
	def console = new CommandSender(name: 'console', op: true)
	def players = [:]
	def commands = [:]
	def plugin

	Server(File plugins, String... names) {
		names.each { players[it] = new Player(name: it, op: !it.startsWith('guest')) }
		def yml = YamlConfiguration.loadConfiguration(getClass().getResource('/plugin.yml').newReader())
		yml.getConfigurationSection('commands').getKeys(false).each { name ->
			def command = new Command(name: name)
			[name, *yml.getStringList("commands.${name}.aliases")].each { commands[it] = command }
		}
		plugin = Class.forName(yml.getString('main')).getConstructor().newInstance()
		plugin.server = this
		plugin.configFile = new File(plugins, yml.getString('name') + '/config.yml')
		plugin.onEnable()
	}

	Player getPlayer(String name) { players[name] }

	void run(Reader input) {
		input.eachLine { line ->
			def words = line.tokenize()
			def sender = words[0] == 'console' ? console : players[words[0]]
			def command = commands[words[1]]
			if (words[0] == 'use') launch(new PlayerInteractEvent(player: players[words[1]]))
			else if (words[0] == 'dispense') launch(new BlockDispenseEvent())
			else if (!sender || !command) println 'Unknown command'
			else if (!command.executor.onCommand(sender, command, words[1], words.drop(2) as String[])) sender.sendMessage("Usage: /${words[1]}")
		}
		plugin.onDisable()
	}

	void launch(event) {
		pluginManager.callEvent(event)
		println "Launched ${event.item.itemMeta.effects}"
	}

	static void main(String[] args) {
		new Server(new File('plugins'), args).run(System.in.newReader())
	}
}
