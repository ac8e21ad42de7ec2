// Stand-in for the Bukkit API.
package org.bukkit

class ChatColor {
	static String translateAlternateColorCodes(char alternate, String text) {
		text.replaceAll("\\Q$alternate\\E(?=[0-9a-fk-orA-FK-OR])", '\u00a7')
	}
}
