/*
 * Builds a structure below the player on command: the first argument picks pit1, pit2 or grave,
 * each built from the block beneath the player's feet, and the count the builder returns is sent
 * back to the player.
 */
package me.talretra.Sewer;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Sewer extends JavaPlugin {
	pit sewer = new pit();
	Grave grave = new Grave();

	public boolean onCommand(CommandSender sender,Command command,String label,String[] args){
		// Returning false makes the server print the usage line, and this check comes before the
		// sender check.
		if(args.length==0)
			return false;
		if(!(sender instanceof Player)){
			sender.sendMessage("Only a player can use /"+label+".");
			return true;
		}
		Player player=(Player)sender;
		// For a player at (0, 64, 0), this is the block at (0, 63, 0).
		Block under=player.getLocation().getBlock().getRelative(BlockFace.DOWN,1);
		if(args[0].equals("pit1")){
			player.sendMessage("Sewer built, "+sewer.pit1(under,Material.SMOOTH_BRICK,BlockFace.EAST)+" blocks long.");
		}
		else if(args[0].equals("pit2")){
			player.sendMessage("Sewer built, "+sewer.pit2(under,Material.SMOOTH_BRICK,BlockFace.EAST)+" blocks long.");
		}
		else if(args[0].equals("grave")){
			player.sendMessage("Grave built, "+grave.grave(under,Material.SMOOTH_BRICK,BlockFace.SOUTH)+" blocks wide.");
		}
		else
			return false;
		return true;
	}
}
