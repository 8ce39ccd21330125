// Stand-in for the Bukkit API: what a block holds beside its type and data.
package org.bukkit.block;

public interface BlockState {
	// writes this snapshot back to its block; false when the block is no longer of its type
	boolean update();
}
