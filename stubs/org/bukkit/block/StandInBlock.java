// Stand-in for the Minecraft server: a block of the stand-in World, with a live state for chests and sign posts.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.StandInInventory;

public class StandInBlock implements Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	private BlockState state;

	public StandInBlock(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getRelative(BlockFace face, int distance) {
		return world.getBlockAt(x + face.getModX() * distance, y + face.getModY() * distance, z + face.getModZ() * distance);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		if (type != this.type) {
			this.type = type;
			state = null;
		}
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public boolean setTypeId(int type) {
		setType(Material.getMaterial(type));
		return true;
	}

	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		setTypeId(type);
		this.data = data;
		return true;
	}

	public BlockState getState() {
		if (state != null) {
			return state;
		}
		if (type == Material.CHEST) {
			final Inventory inventory = new StandInInventory(27);
			state = new Chest() {
				public Inventory getInventory() {
					return inventory;
				}
			};
		}
		else if (type == Material.SIGN_POST) {
			final String[] lines = {"", "", "", ""};
			state = new Sign() {
				public String getLine(int index) {
					return lines[index];
				}

				public void setLine(int index, String line) {
					lines[index] = line;
				}
			};
		}
		else {
			state = new BlockState() {
			};
		}
		return state;
	}
}
