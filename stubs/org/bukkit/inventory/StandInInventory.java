// Stand-in for the Minecraft server: an inventory whose stacks hold up to 64 items.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class StandInInventory implements Inventory {
	private final ItemStack[] slots;

	public StandInInventory(int size) {
		slots = new ItemStack[size];
	}

	// fills stacks of the same material first, then the first empty slots; returns what did not fit, by argument index
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			Material type = items[i].getType();
			int amount = items[i].getAmount();
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				if (slots[slot] != null && slots[slot].getType() == type) {
					// Every material stacks to 64 here; Bukkit caps each by its own limit.
					int moved = Math.min(amount, 64 - slots[slot].getAmount());
					slots[slot] = new ItemStack(type, slots[slot].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				if (slots[slot] == null) {
					slots[slot] = new ItemStack(type, Math.min(amount, 64));
					amount -= slots[slot].getAmount();
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(type, amount));
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}
}
