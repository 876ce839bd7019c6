// Stand-in for the host (Forge/FML for Minecraft 1.7.10), not its code: only what the mod uses.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public void registerServerCommand(CommandBase command)
	{
		server.commands.put(command.func_71517_b(), command);
	}
}
