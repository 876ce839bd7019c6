// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
// It holds the worlds, the online players and the command table; standin.Server drives it.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class MinecraftServer {

	private static MinecraftServer running;
	private final Map<Integer, World> worlds = new TreeMap<Integer, World>();
	public final Map<String, EntityPlayerMP> players = new LinkedHashMap<String, EntityPlayerMP>();
	public final Map<String, CommandBase> commands = new TreeMap<String, CommandBase>();

	public MinecraftServer(ChunkCoordinates spawn)
	{
		for (int dimension : new int[] {0, -1, 1}) {
			worlds.put(dimension, new World(spawn));
		}
		running = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return running;
	}

	public String[] func_71213_z()
	{
		return players.keySet().toArray(new String[0]);
	}

	public World func_71218_a(int dimension)
	{
		return worlds.get(dimension);
	}
}
