// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {

	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_71515_b(ICommandSender sender, String[] args);

	public abstract boolean func_71519_b(ICommandSender sender);

	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP) {
			return (EntityPlayerMP)sender;
		}
		throw new PlayerNotFoundException();
	}

	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		// Looks the name up exactly; Minecraft also resolves selectors such as @p.
		EntityPlayerMP player = MinecraftServer.func_71276_C().players.get(name);
		if (player == null) {
			throw new PlayerNotFoundException();
		}
		return player;
	}

	public static List func_71530_a(String[] args, String... options)
	{
		String last = args[args.length - 1].toLowerCase();
		List<String> matching = new ArrayList<String>();
		for (String option : options) {
			if (option.toLowerCase().startsWith(last)) {
				matching.add(option);
			}
		}
		return matching;
	}
}
