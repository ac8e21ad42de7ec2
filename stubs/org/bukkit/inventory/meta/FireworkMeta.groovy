// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta

import org.bukkit.FireworkEffect

class FireworkMeta {
	List<FireworkEffect> effects = []

	void addEffect(FireworkEffect effect) { effects << effect }
	void clearEffects() { effects.clear() }
}
