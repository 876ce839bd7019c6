// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.world;

import net.minecraft.util.ChunkCoordinates;

public class WorldProvider {

	private final ChunkCoordinates spawn;

	public WorldProvider(ChunkCoordinates spawn)
	{
		this.spawn = spawn;
	}

	public ChunkCoordinates getRandomizedSpawnPoint()
	{
		return new ChunkCoordinates(spawn.field_71574_a, spawn.field_71572_b, spawn.field_71573_c);
	}
}
