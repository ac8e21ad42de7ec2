// Stand-in for the Bukkit API: a firework rocket.
package org.bukkit.inventory

import org.bukkit.inventory.meta.FireworkMeta

class ItemStack {
	FireworkMeta itemMeta = new FireworkMeta()
}
