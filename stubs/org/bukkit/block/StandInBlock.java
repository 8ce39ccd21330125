// Stand-in for the Minecraft server: a block of the stand-in World; a chest keeps its inventory, a sign post its lines.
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
	private Inventory inventory;
	private String[] lines = {"", "", "", ""};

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
			inventory = null;
			lines = new String[] {"", "", "", ""};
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

	/**
	 * applyPhysics is ignored, so neighbours never update and placed water or lava never flows,
	 * unlike Bukkit.
	 */
	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		setTypeId(type);
		this.data = data;
		return true;
	}

	// a new snapshot each time, as in Bukkit: the chest's inventory is the block's own, a sign's lines reach the block on update()
	public BlockState getState() {
		if (type == Material.CHEST) {
			if (inventory == null) {
				inventory = new StandInInventory(27);
			}
			return new Chest() {
				public Inventory getInventory() {
					return inventory;
				}

				public boolean update() {
					return true;
				}
			};
		}
		if (type == Material.SIGN_POST) {
			final String[] snapshot = lines.clone();
			return new Sign() {
				public String getLine(int index) {
					return snapshot[index];
				}

				public void setLine(int index, String line) {
					snapshot[index] = line;
				}

				public boolean update() {
					if (type != Material.SIGN_POST) {
						return false;
					}
					lines = snapshot.clone();
					return true;
				}
			};
		}
		return new BlockState() {
			public boolean update() {
				return true;
			}
		};
	}
}
