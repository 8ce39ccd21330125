// Stand-in for the Bukkit API: one block of a world.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Block getRelative(BlockFace face, int distance);

	Material getType();

	void setType(Material type);

	byte getData();

	void setData(byte data);

	boolean setTypeId(int type);

	boolean setTypeIdAndData(int type, byte data, boolean applyPhysics);

	BlockState getState();
}
