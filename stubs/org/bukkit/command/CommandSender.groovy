// Stand-in for the Bukkit API: a sender of commands, holding every permission or none.
package org.bukkit.command

class CommandSender {
	String name
	boolean op

	boolean hasPermission(String permission) { op }
	void sendMessage(String message) { println "[$name] $message" }
}
