// Stand-in for the Bukkit API.
package org.bukkit

class Color {
	int rgb

	static Color fromRGB(int rgb) { new Color(rgb: rgb) }
	String toString() { sprintf('#%06x', rgb) }
}
