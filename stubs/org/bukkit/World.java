// Stand-in for the Bukkit API and the server: a world that keeps its blocks by x, y, z; a block never set is AIR.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.StandInBlock;

public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new StandInBlock(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}
}
