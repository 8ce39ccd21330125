// Stand-in for the Bukkit API: the materials Sewer uses, with their legacy numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), WOOD(5), WATER(8), LAVA(10), BOOKSHELF(47), MOSSY_COBBLESTONE(48), TORCH(50), CHEST(54), SIGN_POST(63),
	FENCE(85), SMOOTH_BRICK(98), APPLE(260), ARROW(262), COAL(263), GOLD_INGOT(266), MUSHROOM_SOUP(282), BREAD(297),
	BUCKET(325), SADDLE(329), RAW_FISH(349), COOKED_FISH(350), COOKIE(357);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		// An unknown id throws here; Bukkit returns null.
		throw new IllegalArgumentException("No material with id " + id);
	}
}
