// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity

import org.bukkit.command.CommandSender

class Player extends CommandSender {
	String getDisplayName() { name }
	boolean isOnline() { true }
}
