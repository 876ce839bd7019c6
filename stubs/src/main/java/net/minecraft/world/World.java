// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.world;

import net.minecraft.util.ChunkCoordinates;

public class World {

	public final WorldProvider field_73011_w;

	public World(ChunkCoordinates spawn)
	{
		field_73011_w = new WorldProvider(spawn);
	}
}
