// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {

	void func_145747_a(ChatComponentText chat);
}
