// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChatComponentText;

public class EntityPlayerMP extends Entity implements ICommandSender {

	private final String name;

	public EntityPlayerMP(String name)
	{
		this.name = name;
	}

	public void func_145747_a(ChatComponentText chat)
	{
		System.out.println("[" + name + "] " + chat.func_150260_c());
	}

	public String func_70005_c_()
	{
		return name;
	}
}
