// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

class PlayerInteractEvent {
	Player player
	ItemStack item = new ItemStack()
}
