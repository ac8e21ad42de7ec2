/*
 * Handles the rfw command: enable and disable add or remove a name in the config list "enabled",
 * dispenser flips the "dispensers-enabled" boolean, and reload rereads the config from disk.
 * Enable, disable and dispenser write their change into the plugin's shared config and save it at
 * once. Permission rfw.use covers the sender's own name, rfw.use.others a name given as the second
 * argument, and rfw.dispenser and rfw.reload guard the other subcommands.
 */
package com.cymeza.rfw;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomFireworksSpawnerCommandExecutor implements CommandExecutor {
	private final RandomFireworksSpawner plugin;

	public RandomFireworksSpawnerCommandExecutor(RandomFireworksSpawner plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Accepts the long name as well as rfw; the subcommand words are matched
		// case-insensitively, while the short forms "e", "d" and "dis" must be lower case.
		if (cmd.getName().equalsIgnoreCase("rfw") || cmd.getName().equalsIgnoreCase("randomfireworksspawner")) {
			
			if (args.length > 0) {
				if (args[0].equalsIgnoreCase("enable") || args[0].equals("e")) {
					
					String name = "";
					
					if (args.length > 1) {
						if (sender.hasPermission("rfw.use.others")) {
							// An online player is stored under their display name, any other
							// argument as typed, so "/rfw e Steve" stores Steve's display name if
							// he is online and "Steve" if not.
							if (plugin.getServer().getPlayer(args[1]) != null && plugin.getServer().getPlayer(args[1]).isOnline()) {
								name = plugin.getServer().getPlayer(args[1]).getDisplayName();
							} else {
								name = args[1];
							}
						} else {
							sender.sendMessage("You do not have the permission to execute this command: rfw.use.others");
							return true;
						}
					} else {
						if (sender.hasPermission("rfw.use")) {
							if (sender instanceof Player) {
								name = ((Player) sender).getDisplayName();
							} else {
								sender.sendMessage("Please provide a name");
								return true;
							}
						} else {
							sender.sendMessage("You do not have the permission to execute this command: rfw.use");
						}
					}
					
					// The name stays empty when the sender lacked rfw.use, so the list is left
					// untouched.
					if (name == "") {
						return true;
					}
					
					List<String> config = (List<String>) plugin.getConfig().getList("enabled");
					// The contains check keeps each name in the list at most once.
					if (!config.contains(name)) {
						config.add(name);
					}
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aRandomFireworksSpawner has been enabled for &3" + name));
					// Writing the list back and saving makes the change survive a restart or
					// reload.
					plugin.getConfig().set("enabled", config);
					plugin.saveConfig();
					
					return true;
					
				} else if (args[0].equalsIgnoreCase("disable") || args[0].equals("d")) {
					
					String name = "";
					
					if (args.length > 1) {
						if (sender.hasPermission("rfw.use.others")) {
							if (plugin.getServer().getPlayer(args[1]) != null && plugin.getServer().getPlayer(args[1]).isOnline()) {
								name = plugin.getServer().getPlayer(args[1]).getDisplayName();
							} else {
								name = args[1];
							}
						} else {
							sender.sendMessage("You do not have the permission to execute this command: rfw.use.others");
							return true;
						}
					} else {
						if (sender.hasPermission("rfw.use")) {
							if (sender instanceof Player) {
								name = ((Player) sender).getDisplayName();
							} else {
								sender.sendMessage("Please provide a name");
								return true;
							}
						} else {
							sender.sendMessage("You do not have the permission to execute this command: rfw.use");
						}
					}
					
					if (name == "") {
						return true;
					}
					
					List<String> config = (List<String>) plugin.getConfig().getList("enabled");
					// Removing a name that is not listed changes nothing, yet the same
					// confirmation is still sent.
					if (config.contains(name)) {
						config.remove(name);
					}
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aRandomFireworksSpawner has been disabled for &3" + name));
					plugin.getConfig().set("enabled", config);
					plugin.saveConfig();
					
					return true;
					
				} else if (args[0].equalsIgnoreCase("dispenser") || args[0].equals("dis")) {
					if (sender.hasPermission("rfw.dispenser")) {
						boolean config = plugin.getConfig().getBoolean("dispensers-enabled");
						// Each call flips the stored value, so false becomes true and the message
						// reports enabled.
						config = !config;
						
						plugin.getConfig().set("dispensers-enabled", config);
						plugin.saveConfig();
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aRFW has been " + (config ? "enabled" : "disabled") + " for dispensers"));
						
						return true;
					} else {
						sender.sendMessage("You do not have the permission to execute this command: rfw.dispenser");
						return true;
					}
				}
				
				if (args[0].equalsIgnoreCase("reload")) {
					if (sender.hasPermission("rfw.reload")) {
						plugin.reloadConfig();
						
						sender.sendMessage("RFW has been reloaded");
						
						return true;
					} else {
						sender.sendMessage("You do not have the permission to execute this command: rfw.reload");
						return true;
					}
				}
			}
		}
		
		// No arguments or an unknown subcommand end here, and returning false makes Bukkit show
		// the command's usage text.
		return false;
	}
}
