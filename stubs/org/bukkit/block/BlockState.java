// Stand-in for the Bukkit API: what a block holds beside its type and data.
package org.bukkit.block;

public interface BlockState {
}
