// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {

	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public int field_71093_bK;
	public Entity field_70154_o;
	private final NBTTagCompound entitydata = new NBTTagCompound();

	public NBTTagCompound getEntityData()
	{
		return entitydata;
	}

	public void func_70078_a(Entity riding)
	{
		field_70154_o = riding;
	}

	public void func_70634_a(double x, double y, double z)
	{
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	public void func_71027_c(int dimension)
	{
		// Only stores the number; Minecraft also moves the entity between worlds.
		field_71093_bK = dimension;
	}
}
