/*
 * Gives firework rockets one effect of random type and colour, whether a player enabled in the
 * config uses them or a dispenser fires them while dispensers are on. Both handlers read the
 * config on every event and pass the item through randomize, which edits its meta in place.
 */
package com.cymeza.rfw;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Gives a random effect to the rockets of enabled players and, while on, of dispensers.
 */
public class RandomFireworksSpawnerListener implements Listener {
	private final RandomFireworksSpawner plugin;
	private final Random random = new Random();

	public RandomFireworksSpawnerListener(RandomFireworksSpawner plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Players are matched by display name against the config's enabled list.
		if (plugin.getConfig().getList("enabled").contains(event.getPlayer().getDisplayName())) {
			// The return value is unused because randomize modifies this same stack.
			randomize(event.getItem());
		}
	}
	
	@EventHandler
	public void onBlockDispense(BlockDispenseEvent event) {
		if (plugin.getConfig().getBoolean("dispensers-enabled")) {
			// The event's item is a copy.
			event.setItem(randomize(event.getItem()));
		}
	}
	
	private ItemStack randomize(ItemStack item) {
		// The item is null when the hand is empty, and other items pass through unchanged.
		if (item != null && item.getItemMeta() instanceof FireworkMeta) {
			FireworkMeta meta = (FireworkMeta) item.getItemMeta();
			FireworkEffect.Type[] types = FireworkEffect.Type.values();
			// Clearing first leaves exactly one effect on the rocket.
			meta.clearEffects();
			// A bound of 0x1000000 gives 0 to 16777215, which covers every 24-bit RGB value.
			meta.addEffect(FireworkEffect.builder().with(types[random.nextInt(types.length)]).withColor(Color.fromRGB(random.nextInt(0x1000000))).build());
			item.setItemMeta(meta);
		}
		return item;
	}
}
