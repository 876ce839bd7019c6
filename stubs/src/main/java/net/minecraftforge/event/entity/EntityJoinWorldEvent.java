// Stand-in for the host (Forge for Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityJoinWorldEvent {

	public final Entity entity;

	public EntityJoinWorldEvent(Entity entity)
	{
		this.entity = entity;
	}
}
