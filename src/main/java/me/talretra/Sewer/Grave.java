/*
 * Builds an underground structure of mossy cobblestone by writing blocks one cross-section at a
 * time, stepping 18 times from a start block along a given direction. Each cross-section spans 13
 * blocks on the world west–east axis and eight layers, from three below the start height to four
 * above it. From the bottom up, the layers are a solid floor, a band where some slices hold five
 * wood-lined cavities, a three-layer air corridor and a solid roof. A slice's index alone decides
 * whether it is an end wall, a plain solid slice, a cavity slice or a slice carrying a row of
 * signs. Cavity contents (air, lava or a chest of random goods) and sign text all come from one
 * shared Random, so every draw shifts the ones after it.
 */
package me.talretra.Sewer;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state but the generator, so repeated calls to grave and SignText on one instance
 * continue a single random sequence.
 */
public class Grave {
	
	/**
	 * Created with the default seed, so separate Grave instances produce different layouts. Every
	 * random choice in grave and SignText advances this generator, so adding, removing or
	 * reordering a nextInt call changes every later pick.
	 */
	Random gen = new Random();
	
	/**
	 * Writes the whole structure and returns the slice count. location is the centre of slice 0 at
	 * the layer called offset 0 below. dir only chooses where each next slice goes; the blocks
	 * within a slice are always laid out along world west–east, whatever dir is. Blocks are
	 * overwritten with physics applied.
	 */
	public int grave(Block location,Material mat,BlockFace dir)
	{
		
		
		// The end-wall test checks 0 and 17, and the cavity and sign index lists stop at 16. These
		// literals only fit a value of 18, so changing it means changing those lists too.
		int width = 18;
		
		// data value 1 of block id 48 (mossy cobblestone)
		byte mossyData = 1;
		int mossyId = 48;
		// build runs 0..17. Indexes 0 and 17 are end walls. 2,3,5,6,8,9,11,12,14,15 are cavity
		// slices. 4,7,10,13,16 are sign slices, and 1 is a plain solid slice. For example, build 7
		// gets a solid lower band and signs above, while build 8 gets cavities.
		for (int build=0;build<width;build++)
		{
			
			// Centre cell of this slice at offset-0 height, build blocks away from location along
			// dir; for build 0 it is location itself.
			Block buildLocation = location.getRelative(dir, build);
			
			// Offset-0 layer cells at west 1..6 and east 1..6, which with the centre make a
			// 13-block row from -6 to +6.
			Block bottomLocationWest1 = buildLocation.getRelative(BlockFace.WEST, 1);
			Block bottomLocationWest2 = buildLocation.getRelative(BlockFace.WEST, 2); 
			Block bottomLocationWest3 = buildLocation.getRelative(BlockFace.WEST, 3); 
			Block bottomLocationWest4 = buildLocation.getRelative(BlockFace.WEST, 4); 
			Block bottomLocationWest5 = buildLocation.getRelative(BlockFace.WEST, 5); 
			Block bottomLocationWest6 = buildLocation.getRelative(BlockFace.WEST, 6); 
			Block bottomLocationEast1 = buildLocation.getRelative(BlockFace.EAST, 1);
			Block bottomLocationEast2 = buildLocation.getRelative(BlockFace.EAST, 2); 
			Block bottomLocationEast3 = buildLocation.getRelative(BlockFace.EAST, 3); 
			Block bottomLocationEast4 = buildLocation.getRelative(BlockFace.EAST, 4); 
			Block bottomLocationEast5 = buildLocation.getRelative(BlockFace.EAST, 5); 
			Block bottomLocationEast6 = buildLocation.getRelative(BlockFace.EAST, 6);
			
			// All other layers are anchored at the westmost cell (-6): upLocation1..4 are that
			// cell raised by 1..4. Each row's further cells step east by 1..12, so step k lands at
			// world offset k-6, and the names ending in East6 land on +6.
			Block upLocation1 = bottomLocationWest6.getRelative(BlockFace.UP, 1);
			Block upLocation2 = bottomLocationWest6.getRelative(BlockFace.UP, 2);
			Block upLocation3 = bottomLocationWest6.getRelative(BlockFace.UP, 3);
			Block upLocation4 = bottomLocationWest6.getRelative(BlockFace.UP, 4);
			
			// Three layers below the offset-0 layer, also anchored at -6; downLocation3 is the
			// lowest height the method writes.
			Block downLocation1 = bottomLocationWest6.getRelative(BlockFace.DOWN, 1);
			Block downLocation2 = bottomLocationWest6.getRelative(BlockFace.DOWN, 2);
			Block downLocation3 = bottomLocationWest6.getRelative(BlockFace.DOWN, 3);
			
			
			// Lowest layer (-3 high). Steps 1..12 from downLocation3 cover offsets -5..+6, so
			// West6B is offset 0 and East1B is +1.
			Block midLocationWest1B = downLocation3.getRelative(BlockFace.EAST, 1);
			Block midLocationWest2B = downLocation3.getRelative(BlockFace.EAST, 2);
			Block midLocationWest3B = downLocation3.getRelative(BlockFace.EAST, 3);
			Block midLocationWest4B = downLocation3.getRelative(BlockFace.EAST, 4);
			Block midLocationWest5B = downLocation3.getRelative(BlockFace.EAST, 5);
			Block midLocationWest6B = downLocation3.getRelative(BlockFace.EAST, 6);
			Block midLocationEast1B = downLocation3.getRelative(BlockFace.EAST, 7);
			Block midLocationEast2B = downLocation3.getRelative(BlockFace.EAST, 8);
			Block midLocationEast3B = downLocation3.getRelative(BlockFace.EAST, 9);
			Block midLocationEast4B = downLocation3.getRelative(BlockFace.EAST, 10);
			Block midLocationEast5B = downLocation3.getRelative(BlockFace.EAST, 11);
			Block midLocationEast6B = downLocation3.getRelative(BlockFace.EAST, 12);
			
			// Layer at -2 height, with the same step-to-offset mapping as above.
			Block midLocationWest1C = downLocation2.getRelative(BlockFace.EAST, 1);
			Block midLocationWest2C = downLocation2.getRelative(BlockFace.EAST, 2);
			Block midLocationWest3C = downLocation2.getRelative(BlockFace.EAST, 3);
			Block midLocationWest4C = downLocation2.getRelative(BlockFace.EAST, 4);
			Block midLocationWest5C = downLocation2.getRelative(BlockFace.EAST, 5);
			Block midLocationWest6C = downLocation2.getRelative(BlockFace.EAST, 6);
			Block midLocationEast1C = downLocation2.getRelative(BlockFace.EAST, 7);
			Block midLocationEast2C = downLocation2.getRelative(BlockFace.EAST, 8);
			Block midLocationEast3C = downLocation2.getRelative(BlockFace.EAST, 9);
			Block midLocationEast4C = downLocation2.getRelative(BlockFace.EAST, 10);
			Block midLocationEast5C = downLocation2.getRelative(BlockFace.EAST, 11);
			Block midLocationEast6C = downLocation2.getRelative(BlockFace.EAST, 12);
			
			
			// Layer at -1 height, where cavity slices place their random fill.
			Block midLocationWest1 = downLocation1.getRelative(BlockFace.EAST, 1);
			Block midLocationWest2 = downLocation1.getRelative(BlockFace.EAST, 2);
			Block midLocationWest3 = downLocation1.getRelative(BlockFace.EAST, 3);
			Block midLocationWest4 = downLocation1.getRelative(BlockFace.EAST, 4);
			Block midLocationWest5 = downLocation1.getRelative(BlockFace.EAST, 5);
			Block midLocationWest6 = downLocation1.getRelative(BlockFace.EAST, 6);
			Block midLocationEast1 = downLocation1.getRelative(BlockFace.EAST, 7);
			Block midLocationEast2 = downLocation1.getRelative(BlockFace.EAST, 8);
			Block midLocationEast3 = downLocation1.getRelative(BlockFace.EAST, 9);
			Block midLocationEast4 = downLocation1.getRelative(BlockFace.EAST, 10);
			Block midLocationEast5 = downLocation1.getRelative(BlockFace.EAST, 11);
			Block midLocationEast6 = downLocation1.getRelative(BlockFace.EAST, 12);
			
			// Corridor layers +1..+3 and the roof at +4 follow, all with the same mapping from
			// their anchors.
			Block upLocationWest1 = upLocation1.getRelative(BlockFace.EAST, 1);
			Block upLocationWest2 = upLocation1.getRelative(BlockFace.EAST, 2);
			Block upLocationWest3 = upLocation1.getRelative(BlockFace.EAST, 3);
			Block upLocationWest4 = upLocation1.getRelative(BlockFace.EAST, 4);
			Block upLocationWest5 = upLocation1.getRelative(BlockFace.EAST, 5);
			Block upLocationWest6 = upLocation1.getRelative(BlockFace.EAST, 6);
			Block upLocationEast1 = upLocation1.getRelative(BlockFace.EAST, 7);
			Block upLocationEast2 = upLocation1.getRelative(BlockFace.EAST, 8);
			Block upLocationEast3 = upLocation1.getRelative(BlockFace.EAST, 9);
			Block upLocationEast4 = upLocation1.getRelative(BlockFace.EAST, 10);
			Block upLocationEast5 = upLocation1.getRelative(BlockFace.EAST, 11);
			Block upLocationEast6 = upLocation1.getRelative(BlockFace.EAST, 12);
			
			Block upLocationWest1b = upLocation2.getRelative(BlockFace.EAST, 1);
			Block upLocationWest2b = upLocation2.getRelative(BlockFace.EAST, 2);
			Block upLocationWest3b = upLocation2.getRelative(BlockFace.EAST, 3);
			Block upLocationWest4b = upLocation2.getRelative(BlockFace.EAST, 4);
			Block upLocationWest5b = upLocation2.getRelative(BlockFace.EAST, 5);
			Block upLocationWest6b = upLocation2.getRelative(BlockFace.EAST, 6);
			Block upLocationEast1b = upLocation2.getRelative(BlockFace.EAST, 7);
			Block upLocationEast2b = upLocation2.getRelative(BlockFace.EAST, 8);
			Block upLocationEast3b = upLocation2.getRelative(BlockFace.EAST, 9);
			Block upLocationEast4b = upLocation2.getRelative(BlockFace.EAST, 10);
			Block upLocationEast5b = upLocation2.getRelative(BlockFace.EAST, 11);
			Block upLocationEast6b = upLocation2.getRelative(BlockFace.EAST, 12);
			
			Block upLocationWest1c = upLocation3.getRelative(BlockFace.EAST, 1);
			Block upLocationWest2c = upLocation3.getRelative(BlockFace.EAST, 2);
			Block upLocationWest3c = upLocation3.getRelative(BlockFace.EAST, 3);
			Block upLocationWest4c = upLocation3.getRelative(BlockFace.EAST, 4);
			Block upLocationWest5c = upLocation3.getRelative(BlockFace.EAST, 5);
			Block upLocationWest6c = upLocation3.getRelative(BlockFace.EAST, 6);
			Block upLocationEast1c = upLocation3.getRelative(BlockFace.EAST, 7);
			Block upLocationEast2c = upLocation3.getRelative(BlockFace.EAST, 8);
			Block upLocationEast3c = upLocation3.getRelative(BlockFace.EAST, 9);
			Block upLocationEast4c = upLocation3.getRelative(BlockFace.EAST, 10);
			Block upLocationEast5c = upLocation3.getRelative(BlockFace.EAST, 11);
			Block upLocationEast6c = upLocation3.getRelative(BlockFace.EAST, 12);
			
			Block upLocationWest1d = upLocation4.getRelative(BlockFace.EAST, 1);
			Block upLocationWest2d = upLocation4.getRelative(BlockFace.EAST, 2);
			Block upLocationWest3d = upLocation4.getRelative(BlockFace.EAST, 3);
			Block upLocationWest4d = upLocation4.getRelative(BlockFace.EAST, 4);
			Block upLocationWest5d = upLocation4.getRelative(BlockFace.EAST, 5);
			Block upLocationWest6d = upLocation4.getRelative(BlockFace.EAST, 6);
			Block upLocationEast1d = upLocation4.getRelative(BlockFace.EAST, 7);
			Block upLocationEast2d = upLocation4.getRelative(BlockFace.EAST, 8);
			Block upLocationEast3d = upLocation4.getRelative(BlockFace.EAST, 9);
			Block upLocationEast4d = upLocation4.getRelative(BlockFace.EAST, 10);
			Block upLocationEast5d = upLocation4.getRelative(BlockFace.EAST, 11);
			Block upLocationEast6d = upLocation4.getRelative(BlockFace.EAST, 12);
			
			// facing data for the sign posts
			byte signFacing = 3;
			
			
			// Written on every slice with no condition, so the bottom layer is always a continuous
			// 13-wide mossy floor along all 18 slices.
			downLocation3.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest1B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest2B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest3B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest4B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest5B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest6B.setTypeIdAndData(mossyId, mossyData, true);
			
			midLocationEast1B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast2B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast3B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast4B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast5B.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast6B.setTypeIdAndData(mossyId, mossyData, true);
			
			// Cavity-slice test, repeated word for word for the next two layers. The ten indexes
			// come in adjacent pairs, each followed by one solid index (2-3 then 4, 5-6 then 7,
			// and so on up to 14-15 then 16). Each run of cavities is therefore two slices deep.
			// Any other slice gets a full mossy row here.
			if(!(build==2 || build==3 || build==5 || build==6 || build==8 || build==9 || build==11 || build==12 || build==14 || build==15))
			{
			downLocation2.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest1C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest2C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest3C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest4C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest5C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest6C.setTypeIdAndData(mossyId, mossyData, true);
			
			midLocationEast1C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast2C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast3C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast4C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast5C.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast6C.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				// Cavity slice at -2 height: wood at offsets -4, -2, 0, +2 and +4, mossy
				// elsewhere, forming the underside of the five cavities one layer up.
				downLocation2.setTypeIdAndData(mossyId, mossyData, true);
				midLocationWest1C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationWest2C.setType(Material.WOOD);
				midLocationWest3C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationWest4C.setType(Material.WOOD);
				midLocationWest5C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationWest6C.setType(Material.WOOD);
				
				midLocationEast1C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationEast2C.setType(Material.WOOD);
				midLocationEast3C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationEast4C.setType(Material.WOOD);
				midLocationEast5C.setTypeIdAndData(mossyId, mossyData, true);
				midLocationEast6C.setTypeIdAndData(mossyId, mossyData, true);
				
			}
			// At -1 height a cavity slice puts wood at odd offsets -5..+5 and a random fill at
			// even offsets -4..+4. Together with the wood below and above, each fill cell is boxed
			// in by wood within the cross-section.
			if(!(build==2 || build==3 || build==5 || build==6 || build==8 || build==9 || build==11 || build==12 || build==14 || build==15))
			{
			downLocation1.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest1.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest2.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest3.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest4.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest5.setTypeIdAndData(mossyId, mossyData, true);
			midLocationWest6.setTypeIdAndData(mossyId, mossyData, true);
			
			midLocationEast1.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast2.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast3.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast4.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast5.setTypeIdAndData(mossyId, mossyData, true);
			midLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				// Mossy end cell at -6. The five fill cells are then decided west to east, each
				// consuming draws from gen in this fixed order.
				downLocation1.setTypeIdAndData(mossyId, mossyData, true);
				midLocationWest1.setType(Material.WOOD);
				
				// The cell at -4 uses a ten-way roll: 0-2 lava (3 in 10), 3-8 air (6 in 10), 9
				// chest (1 in 10). The other four cells use a three-way roll with a chance of one
				// in three for each outcome.
				int decoration = gen.nextInt(10);
				if(decoration == 0 || decoration == 1 || decoration == 2)
				{
					midLocationWest2.setType(Material.LAVA);
				}
					
				
				else if(decoration == 3 || decoration == 4 || decoration == 5 || decoration == 6 || decoration == 7 || decoration == 8)
				{
					midLocationWest2.setType(Material.AIR);
				}
				else
				{
					// count is 0..9 items. With 0 the loop body never runs, so no chest is placed
					// and the cell keeps whatever block it already had.
					int count = gen.nextInt(10);
					for(int loop=1;loop<=count;loop++)
					{
						// Eleven kinds, 0..10, each with its own branch. The ifs are separate
						// rather than chained, but the values are distinct, so exactly one matches
						// and selected is never left null.
						int itemSelection = gen.nextInt(11);
						Material selected = null;
						if(itemSelection == 0)
						{
							selected = Material.MUSHROOM_SOUP;
						}
						if(itemSelection == 1)
						{
							selected = Material.COOKIE;
						}
						if(itemSelection == 2)
						{
							selected = Material.COOKED_FISH;
						}
						if(itemSelection == 3)
						{
							selected = Material.GOLD_INGOT;
						}
						if(itemSelection == 4)
						{
							selected = Material.BREAD;
						}
						if(itemSelection == 5)
						{
							selected = Material.SADDLE;
						}
						if(itemSelection == 6)
						{
							// Index 6 is coal only in this cavity; the other four cavities use
							// bookshelf for 6.
							selected = Material.COAL;
						}
						if(itemSelection == 7)
						{
							selected = Material.APPLE;
						}
						if(itemSelection == 8)
						{
							selected = Material.ARROW;
						}
						if(itemSelection == 9)
						{
							selected = Material.RAW_FISH;
						}
						if(itemSelection == 10)
						{
							selected = Material.BUCKET;
						}
					
						// Drawn on every pass, even when the single-item branch ignores it, so it
						// always consumes one value from gen. The range is 1..10.
						int itemAmount = gen.nextInt(10)+1;
						// Placed again on every pass, just before getState, so the cast below gets
						// a Chest state. On the first pass this replaces the cell's earlier block.
						midLocationWest2.setTypeId(54);
						Chest current = (Chest) midLocationWest2.getState();
						// Indexes 0..4 get itemAmount copies and the rest get one. For example,
						// itemSelection 3 with itemAmount 7 adds seven gold ingots, while
						// itemSelection 5 adds one saddle whatever itemAmount is. Repeated kinds
						// go through addItem into the same inventory.
						if(itemSelection <= 4)
						{
							current.getInventory().addItem(new ItemStack(selected,itemAmount));
						}
						else
						{
							current.getInventory().addItem(new ItemStack(selected,1));
						}
					}
				}
				
				
				
				
				// Wood separator at -3, between the first and second cavities.
				midLocationWest3.setType(Material.WOOD);
				// Cavity at -2: 0 gives air, 1 gives lava and 2 fills a chest. Only the first
				// cavity uses a different split.
				int bedSelect = gen.nextInt(3);
				if(bedSelect==0)
				{
					midLocationWest4.setType(Material.AIR);	
				}
				else if(bedSelect==1)
				{
					midLocationWest4.setType(Material.LAVA);
				}
				else
				{
					// Same count rule as the first cavity: a roll of 0 leaves the cell untouched.
					int count = gen.nextInt(10);
					for(int loop=1;loop<=count;loop++)
					{
						int itemSelection = gen.nextInt(11);
						Material selected = null;
						if(itemSelection == 0)
						{
							selected = Material.MUSHROOM_SOUP;
						}
						if(itemSelection == 1)
						{
							selected = Material.COOKIE;
						}
						if(itemSelection == 2)
						{
							selected = Material.COOKED_FISH;
						}
						if(itemSelection == 3)
						{
							selected = Material.GOLD_INGOT;
						}
						if(itemSelection == 4)
						{
							selected = Material.BREAD;
						}
						if(itemSelection == 5)
						{
							selected = Material.SADDLE;
						}
						if(itemSelection == 6)
						{
							// Bookshelf takes index 6 here. It still counts as a single-item kind
							// because 6 > 4.
							selected = Material.BOOKSHELF;
						}
						if(itemSelection == 7)
						{
							selected = Material.APPLE;
						}
						if(itemSelection == 8)
						{
							selected = Material.ARROW;
						}
						if(itemSelection == 9)
						{
							selected = Material.RAW_FISH;
						}
						if(itemSelection == 10)
						{
							selected = Material.BUCKET;
						}
					
						int itemAmount = gen.nextInt(10)+1;
						// Same per-pass placement and cast as in the first cavity, here at offset
						// -2.
						midLocationWest4.setTypeId(54);
						Chest current = (Chest) midLocationWest4.getState();
						if(itemSelection <= 4)
						{
							current.getInventory().addItem(new ItemStack(selected,itemAmount));
						}
						else
						{
							current.getInventory().addItem(new ItemStack(selected,1));
						}
					}
				}
				
				
				
				
				
				// Wood separator at -1. The next cavity, at offset 0, lies under the slice's
				// centre cell.
				midLocationWest5.setType(Material.WOOD);
				// Three-way roll for the offset-0 cavity, drawn after all of the -2 cavity's
				// draws.
				int tableSelect = gen.nextInt(3);
				if(tableSelect==0)
				{
					midLocationWest6.setType(Material.AIR);	
				}
				else if(tableSelect==1)
				{
					midLocationWest6.setType(Material.LAVA);	
				}
				else
				{
					int count = gen.nextInt(10);
					for(int loop=1;loop<=count;loop++)
					{
						int itemSelection = gen.nextInt(11);
						Material selected = null;
						if(itemSelection == 0)
						{
							selected = Material.MUSHROOM_SOUP;
						}
						if(itemSelection == 1)
						{
							selected = Material.COOKIE;
						}
						if(itemSelection == 2)
						{
							selected = Material.COOKED_FISH;
						}
						if(itemSelection == 3)
						{
							selected = Material.GOLD_INGOT;
						}
						if(itemSelection == 4)
						{
							selected = Material.BREAD;
						}
						if(itemSelection == 5)
						{
							selected = Material.SADDLE;
						}
						if(itemSelection == 6)
						{
							selected = Material.BOOKSHELF;
						}
						if(itemSelection == 7)
						{
							selected = Material.APPLE;
						}
						if(itemSelection == 8)
						{
							selected = Material.ARROW;
						}
						if(itemSelection == 9)
						{
							selected = Material.RAW_FISH;
						}
						if(itemSelection == 10)
						{
							selected = Material.BUCKET;
						}
						int itemAmount = gen.nextInt(10)+1;
						// Chest placement for offset 0, repeated on every pass as above.
						midLocationWest6.setTypeId(54);
						Chest current = (Chest) midLocationWest6.getState();
						if(itemSelection <= 4)
						{
							current.getInventory().addItem(new ItemStack(selected,itemAmount));
						}
						else
						{
							current.getInventory().addItem(new ItemStack(selected,1));
						}
					}
					
				}	
				
				// Wood at +1, then the cavity at +2 with its own roll.
				midLocationEast1.setType(Material.WOOD);
				
				// Three-way roll for +2: 0 air, 1 lava, 2 chest.
				int tableSelect2 = gen.nextInt(3);
				if(tableSelect2==0)
				{
					midLocationEast2.setType(Material.AIR);	
				}
				else if(tableSelect2==1)
				{
					midLocationEast2.setType(Material.LAVA);	
				}
				else
				{
					int count = gen.nextInt(10);
					for(int loop=1;loop<=count;loop++)
					{
						int itemSelection = gen.nextInt(11);
						Material selected = null;
						if(itemSelection == 0)
						{
							selected = Material.MUSHROOM_SOUP;
						}
						if(itemSelection == 1)
						{
							selected = Material.COOKIE;
						}
						if(itemSelection == 2)
						{
							selected = Material.COOKED_FISH;
						}
						if(itemSelection == 3)
						{
							selected = Material.GOLD_INGOT;
						}
						if(itemSelection == 4)
						{
							selected = Material.BREAD;
						}
						if(itemSelection == 5)
						{
							selected = Material.SADDLE;
						}
						if(itemSelection == 6)
						{
							selected = Material.BOOKSHELF;
						}
						if(itemSelection == 7)
						{
							selected = Material.APPLE;
						}
						if(itemSelection == 8)
						{
							selected = Material.ARROW;
						}
						if(itemSelection == 9)
						{
							selected = Material.RAW_FISH;
						}
						if(itemSelection == 10)
						{
							selected = Material.BUCKET;
						}
						int itemAmount = gen.nextInt(10)+1;
						// Chest placement for +2, repeated on every pass as above.
						midLocationEast2.setTypeId(54);
						Chest current = (Chest) midLocationEast2.getState();
						if(itemSelection <= 4)
						{
							current.getInventory().addItem(new ItemStack(selected,itemAmount));
						}
						else
						{
							current.getInventory().addItem(new ItemStack(selected,1));
						}
					}
					
				}	
				
				// Wood at +3, ahead of the last cavity at +4.
				midLocationEast3.setType(Material.WOOD);
				
				// Three-way roll for +4, the last fill draw in this slice before any sign text.
				int tableSelect3 = gen.nextInt(3);
				if(tableSelect3==0)
				{
					midLocationEast4.setType(Material.AIR);	
				}
				else if(tableSelect3==1)
				{
					midLocationEast4.setType(Material.LAVA);	
				}
				else
				{
					int count = gen.nextInt(10);
					for(int loop=1;loop<=count;loop++)
					{
						int itemSelection = gen.nextInt(11);
						Material selected = null;
						if(itemSelection == 0)
						{
							selected = Material.MUSHROOM_SOUP;
						}
						if(itemSelection == 1)
						{
							selected = Material.COOKIE;
						}
						if(itemSelection == 2)
						{
							selected = Material.COOKED_FISH;
						}
						if(itemSelection == 3)
						{
							selected = Material.GOLD_INGOT;
						}
						if(itemSelection == 4)
						{
							selected = Material.BREAD;
						}
						if(itemSelection == 5)
						{
							selected = Material.SADDLE;
						}
						if(itemSelection == 6)
						{
							selected = Material.BOOKSHELF;
						}
						if(itemSelection == 7)
						{
							selected = Material.APPLE;
						}
						if(itemSelection == 8)
						{
							selected = Material.ARROW;
						}
						if(itemSelection == 9)
						{
							selected = Material.RAW_FISH;
						}
						if(itemSelection == 10)
						{
							selected = Material.BUCKET;
						}
						int itemAmount = gen.nextInt(10)+1;
						// Chest placement for +4, repeated on every pass as above.
						midLocationEast4.setTypeId(54);
						Chest current = (Chest) midLocationEast4.getState();
						if(itemSelection <= 4)
						{
							current.getInventory().addItem(new ItemStack(selected,itemAmount));
						}
						else
						{
							current.getInventory().addItem(new ItemStack(selected,1));
						}
					}
				}	
				
				// Last wood separator at +5. The +6 cell then closes the row in mossy, matching
				// the outer column.
				midLocationEast5.setType(Material.WOOD);
			
			midLocationEast6.setTypeIdAndData(mossyId, mossyData, true);	
			}
			// Offset-0 layer. Cavity slices put wood at -4, -2, 0, +2 and +4, capping each fill
			// cell from above, and mossy elsewhere. All other slices get a full mossy row.
			if(!(build==2 || build==3 || build==5 || build==6 || build==8 || build==9 || build==11 || build==12 || build==14 || build==15))
			{
			bottomLocationWest6.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationWest5.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationWest4.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationWest3.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationWest2.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationWest1.setTypeIdAndData(mossyId, mossyData, true);
			
			buildLocation.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast1.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast2.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast3.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast4.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast5.setTypeIdAndData(mossyId, mossyData, true);
			bottomLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				// The same wood offsets as the -2 layer, so each fill cell has wood directly below
				// and directly above it.
				bottomLocationWest6.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationWest5.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationWest4.setType(Material.WOOD);
				bottomLocationWest3.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationWest2.setType(Material.WOOD);
				bottomLocationWest1.setTypeIdAndData(mossyId, mossyData, true);
				
				buildLocation.setType(Material.WOOD);
				bottomLocationEast1.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationEast2.setType(Material.WOOD);
				bottomLocationEast3.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationEast4.setType(Material.WOOD);
				bottomLocationEast5.setTypeIdAndData(mossyId, mossyData, true);
				bottomLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
			}
			
			
			// Corridor layer +1. Slices 0 and 17 are fully mossy end walls. Every other slice
			// keeps mossy side walls at -6 and +6 and sets -5..+5 to air, clearing whatever was
			// there.
			if(!(build==0 || build==17))
			{
			upLocation1.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest1.setType(Material.AIR);
			upLocationWest2.setType(Material.AIR);
			upLocationWest3.setType(Material.AIR);
			upLocationWest4.setType(Material.AIR);
			upLocationWest5.setType(Material.AIR);
			upLocationWest6.setType(Material.AIR);
			upLocationEast1.setType(Material.AIR);
			upLocationEast2.setType(Material.AIR);
			upLocationEast3.setType(Material.AIR);
			upLocationEast4.setType(Material.AIR);
			upLocationEast5.setType(Material.AIR);
			
			upLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				upLocation1.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest1.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest2.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest3.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest4.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest5.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest6.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast1.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast2.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast3.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast4.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast5.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
			}
			// Layer +2 follows the same end-wall and air rule.
			if(!(build==0 || build==17))
			{
			upLocation2.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest1b.setType(Material.AIR);
			upLocationWest2b.setType(Material.AIR);
			upLocationWest3b.setType(Material.AIR);
			upLocationWest4b.setType(Material.AIR);
			upLocationWest5b.setType(Material.AIR);
			upLocationWest6b.setType(Material.AIR);
			upLocationEast1b.setType(Material.AIR);
			upLocationEast2b.setType(Material.AIR);
			upLocationEast3b.setType(Material.AIR);
			upLocationEast4b.setType(Material.AIR);
			upLocationEast5b.setType(Material.AIR);
			
			upLocationEast6b.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				upLocation2.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest1b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest2b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest3b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest4b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest5b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest6b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast1b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast2b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast3b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast4b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast5b.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast6b.setTypeIdAndData(mossyId, mossyData, true);
			}
			// Layer +3 follows the same rule, leaving a corridor three blocks tall between the end
			// walls.
			if(!(build==0 || build==17))
			{
			upLocation3.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest1c.setType(Material.AIR);
			upLocationWest2c.setType(Material.AIR);
			upLocationWest3c.setType(Material.AIR);
			upLocationWest4c.setType(Material.AIR);
			upLocationWest5c.setType(Material.AIR);
			upLocationWest6c.setType(Material.AIR);
			upLocationEast1c.setType(Material.AIR);
			upLocationEast2c.setType(Material.AIR);
			upLocationEast3c.setType(Material.AIR);
			upLocationEast4c.setType(Material.AIR);
			upLocationEast5c.setType(Material.AIR);
			
			
			upLocationEast6c.setTypeIdAndData(mossyId, mossyData, true);
			}
			else
			{
				upLocation3.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest1c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest2c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest3c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest4c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest5c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest6c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast1c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast2c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast3c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast4c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast5c.setTypeIdAndData(mossyId, mossyData, true);
				upLocationEast6c.setTypeIdAndData(mossyId, mossyData, true);
			}
			
			// roof row is always solid
			upLocation4.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest1d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest2d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest3d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest4d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest5d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationWest6d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast1d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast2d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast3d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast4d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast5d.setTypeIdAndData(mossyId, mossyData, true);
			upLocationEast6d.setTypeIdAndData(mossyId, mossyData, true);
			
			// Sign slices are the solid index after each cavity pair. This block must run after
			// the +1 air fill, which it partly overwrites; if it ran earlier, that fill would
			// replace the signs with air. Signs stand at -4, -2, 0, +2 and +4, above the cavity
			// columns, with air between them.
			if(build==4 || build==7 || build==10 || build==13 || build==16)
			{
				upLocation1.setTypeIdAndData(mossyId, mossyData, true);
				upLocationWest1.setType(Material.AIR);
				// Block id 63 with data signFacing. Its state is cast to Sign below, so this id
				// must stay one whose state is a Sign.
				upLocationWest2.setTypeIdAndData(63, signFacing, true);
				upLocationWest3.setType(Material.AIR);
				upLocationWest4.setTypeIdAndData(63, signFacing, true);
				upLocationWest5.setType(Material.AIR);
				upLocationWest6.setTypeIdAndData(63, signFacing, true);
				upLocationEast1.setType(Material.AIR);
				upLocationEast2.setTypeIdAndData(63, signFacing, true);
				upLocationEast3.setType(Material.AIR);
				upLocationEast4.setTypeIdAndData(63, signFacing, true);
				upLocationEast5.setType(Material.AIR);
				
				
				upLocationEast6.setTypeIdAndData(mossyId, mossyData, true);
				
				// States are read only after all five signs are placed. Each cast relies on the
				// block having just been set to id 63.
				Sign sign1 = (Sign) upLocationWest2.getState();
				Sign sign2 = (Sign) upLocationWest4.getState();
				Sign sign3 = (Sign) upLocationWest6.getState();
				Sign sign4 = (Sign) upLocationEast2.getState();
				Sign sign5 = (Sign) upLocationEast4.getState();
				
				sign1.setLine(0,SignText());
				sign2.setLine(0,SignText());
				sign3.setLine(0,SignText());
				sign4.setLine(0,SignText());
				sign5.setLine(0,SignText());
				// update writes the edited text from the BlockState snapshot back to the block.
				// Without it the setLine calls would not appear in the world.
				sign1.update();
				sign2.update();
				sign3.update();
				sign4.update();
				sign5.update();
				
			}
			
			
			
			
		}
	
		
		// Always 18, the number of slices written.
		return width;
	}

	
	/**
	 * Returns one of 30 fixed strings, chosen uniformly by a single gen.nextInt(30) draw. Calls
	 * made from grave interleave with the cavity rolls on the same generator.
	 */
	public String SignText()
	{
		String stext = " ";
		// The range 0..29 matches case labels 0..29 one to one, so each string has probability
		// 1/30.
		int index = gen.nextInt(30);
		switch(index)
		{
			case 0: stext = "Dead"; break;
			case 1: stext = "Billy Bob Joe"; break;
			case 2: stext = "Grave Digger"; break;
			case 3: stext = "Sir Mossalot"; break;
			case 4: stext = "Lamp Keeper"; break;
			case 5: stext = "Old man Jenkins"; break;
			case 6: stext = "You"; break;
			case 7: stext = "Ima Fail"; break;
			case 8: stext = "Alive"; break;
			case 9: stext = "Abby Normal"; break;
			case 10: stext = "Frank"; break;
			case 11: stext = "Your mom"; break;
			case 12: stext = "Jimmy Joe"; break;
			case 13: stext = "Kamen"; break;
			case 14: stext = "Wesley"; break;
			case 15: stext = "Finn"; break;
			case 16: stext = "Matt"; break;
			case 17: stext = "Taylor"; break;
			case 18: stext = "Alex"; break;
			case 19: stext = "Max"; break;
			case 20: stext = "Michael"; break;
			case 21: stext = "Philip"; break;
			case 22: stext = "Robert"; break;
			case 23: stext = "Notch"; break;
			case 24: stext = "Rover"; break;
			case 25: stext = "Jakob"; break;
			case 26: stext = "Brandon"; break;
			case 27: stext = "James"; break;
			case 28: stext = "Aaron"; break;
			case 29: stext = "Lucky"; break;
			default: stext = "EROOR"; break;
		}
		
		return stext;
	}
	
}
