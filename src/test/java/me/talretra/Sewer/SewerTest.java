package me.talretra.Sewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The stand-in server loads Sewer from plugin.yml with one player at (0, 64, 0); most tests type a command into it.
public class SewerTest {
	PrintStream console = System.out;
	ByteArrayOutputStream told = new ByteArrayOutputStream();
	StandInServer server;
	World world;

	@Before
	public void start() throws Exception {
		// Player messages and usage lines both arrive through System.out, so replacing it before
		// the server is built lets each test read every line; autoflush keeps the buffer current.
		System.setOut(new PrintStream(told, true));
		server = new StandInServer();
		world = server.getWorld();
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	Material type(int x, int y, int z) {
		return world.getBlockAt(x, y, z).getType();
	}

	// what holds for pit1 and pit2 alike: a tunnel running east from x=0 under the block at (0, 63, 0)
	int pit(String command) {
		server.dispatch(command);
		// The whole trimmed output must be this single line, so any other printed line, such as a
		// usage text, fails the match.
		Matcher message = Pattern.compile("^Sewer built, (\\d+) blocks long.$").matcher(told.toString().trim());
		assertTrue(message.matches());
		int length = Integer.parseInt(message.group(1));
		assertTrue(length >= 12 && length <= 29);
		assertEquals(Material.MOSSY_COBBLESTONE, type(0, 60, 2));
		assertEquals(Material.AIR, type(1, 62, 0));
		assertEquals(Material.WATER, type(1, 57, 0));
		assertEquals(Material.WATER, type(1, 56, 3));
		assertEquals(Material.FENCE, type(length - 2, 60, 2));
		// Bricks cover x = 0 to length − 2, and x = length − 1 must be air: for a reported 12,
		// bricks run from 0 to 10 and 11 is empty.
		for (int x = 0; x < length - 1; x++) {
			assertEquals(Material.SMOOTH_BRICK, type(x, 63, 0));
			assertTrue(world.getBlockAt(x, 63, 0).getData() <= 2);
		}
		assertEquals(Material.AIR, type(length - 1, 63, 0));
		return length;
	}

	@Test
	public void pit1BuildsTunnelWithFenceInSouthWall() {
		pit("sewer pit1");
		assertEquals(Material.FENCE, type(1, 58, 6));
	}

	@Test
	public void pit2BuildsTunnelWithMossyLedge() {
		pit("/sewer pit2");
		assertEquals(Material.MOSSY_COBBLESTONE, type(1, 58, 6));
		assertEquals(Material.MOSSY_COBBLESTONE, type(1, 58, 5));
	}

	@Test
	public void graveBuildsCryptWithNamedCoffins() {
		server.dispatch("sewer grave");
		assertEquals("Grave built, 18 blocks wide.", told.toString().trim());
		for (int x = -6; x <= 6; x++) {
			for (int z = 0; z < 18; z++) {
				assertEquals(Material.MOSSY_COBBLESTONE, type(x, 67, z));
			}
		}
		assertEquals(Material.AIR, type(-5, 65, 1));
		for (int x = -4; x <= 4; x += 2) {
			for (int z = 4; z <= 16; z += 3) {
				Block post = world.getBlockAt(x, 64, z);
				assertEquals(Material.SIGN_POST, post.getType());
				String name = ((Sign) post.getState()).getLine(0);
				assertFalse(name.trim().isEmpty());
				assertNotEquals("EROOR", name);
			}
			// z % 3 == 1 skips the sign rows at z = 4, 7, 10 and 13, which leaves coffin cells 2,
			// 3, 5, 6, 8, 9, 11, 12, 14 and 15 in each column.
			for (int z = 2; z <= 15; z++) {
				if (z % 3 == 1) {
					continue;
				}
				Block coffin = world.getBlockAt(x, 62, z);
				if (coffin.getType() == Material.CHEST) {
					assertNotNull(((Chest) coffin.getState()).getInventory().getContents()[0]);
				}
				else {
					assertTrue(coffin.getType() == Material.AIR || coffin.getType() == Material.LAVA);
				}
			}
		}
	}

	@Test
	public void coffinRolledLavaStaysLava() {
		// every roll is 1, which makes each coffin of the first row a lava one
		Grave grave = new Grave();
		// Only nextInt(int) is overridden, so every bounded roll that Grave makes through gen
		// returns 1.
		grave.gen = new Random() {
			public int nextInt(int bound) {
				return 1;
			}
		};
		grave.grave(world.getBlockAt(0, 63, 0), Material.SMOOTH_BRICK, BlockFace.SOUTH);
		for (int x = -4; x <= 4; x += 2) {
			assertEquals(Material.LAVA, type(x, 62, 2));
		}
	}

	@Test
	public void missingOrUnknownWordShowsUsageAndBuildsNothing() {
		server.dispatch("sewer");
		server.dispatch("sewer foo");
		String usage = "/sewer <pit1|pit2|grave>";
		// Each false return prints one usage line, so the two dispatches give two lines joined by
		// the platform separator.
		assertEquals(usage + System.lineSeparator() + usage, told.toString().trim());
		assertEquals(Material.AIR, type(0, 63, 0));
	}

	@Test
	public void consoleIsToldToBeAPlayer() {
		// A lambda is enough here because CommandSender has one method, and it is not a Player;
		// onCommand still returns true, so no usage line follows.
		CommandSender console = message -> System.out.println(message);
		assertTrue(new Sewer().onCommand(console, new Command("sewer"), "sewer", new String[] {"pit1"}));
		assertEquals("Only a player can use /sewer.", told.toString().trim());
	}
}
