// Stand-in for the Bukkit API: a rocket's effect, and its own builder.
package org.bukkit

class FireworkEffect {
	enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

	Type type
	Color color

	static FireworkEffect builder() { new FireworkEffect() }
	FireworkEffect with(Type type) { this.type = type; this }
	FireworkEffect withColor(Color color) { this.color = color; this }
	FireworkEffect build() { this }
	String toString() { "$type $color" }
}
