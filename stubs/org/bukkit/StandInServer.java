// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and runs console lines as its one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final World world = new World();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final Player player;

	@SuppressWarnings("unchecked")
	public StandInServer() throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		final Location location = new Location(world, 0, 64, 0);
		player = new Player() {
			public Location getLocation() {
				return location;
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
	}

	public World getWorld() {
		return world;
	}

	public void dispatch(String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		// The first word must match a key under commands in plugin.yml exactly as typed, with no
		// alias lookup and no change of case, whereas Bukkit lowercases the label and accepts
		// declared aliases.
		if (!commands.containsKey(words[0])) {
			System.out.println("Unknown command.");
			return;
		}
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (!plugin.onCommand(player, new Command(words[0]), words[0], args)) {
			System.out.println(((String) commands.get(words[0]).get("usage")).replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = console.readLine(); line != null; line = console.readLine()) {
			server.dispatch(line);
		}
		server.plugin.onDisable();
	}
}
