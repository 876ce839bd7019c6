// Stand-in for the host (Forge for Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingDeathEvent {

	public final Entity entityLiving;

	public LivingDeathEvent(Entity entity)
	{
		entityLiving = entity;
	}
}
