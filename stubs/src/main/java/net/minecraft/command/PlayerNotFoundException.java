// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.command;

public class PlayerNotFoundException extends RuntimeException {

	public PlayerNotFoundException()
	{
		super("commands.generic.player.notFound");
	}
}
