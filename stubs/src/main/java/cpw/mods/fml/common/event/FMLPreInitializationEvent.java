// Stand-in for the host (Forge/FML for Minecraft 1.7.10), not its code: only what the mod uses.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File configfile;

	public FMLPreInitializationEvent(File configdir, String modid)
	{
		configfile = new File(configdir, modid + ".cfg");
	}

	public File getSuggestedConfigurationFile()
	{
		return configfile;
	}
}
