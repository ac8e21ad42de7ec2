// Stand-in for the Bukkit API.
package org.bukkit.event.block

import org.bukkit.inventory.ItemStack

class BlockDispenseEvent {
	ItemStack item = new ItemStack()
}
