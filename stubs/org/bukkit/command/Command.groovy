// Stand-in for the Bukkit API.
package org.bukkit.command

class Command {
	String name
	CommandExecutor executor
}
