// Stand-in for the host (Forge/FML for Minecraft 1.7.10), not its code: only what the mod uses.
// No other mod is loaded here, so a message is printed for a person to read.
package cpw.mods.fml.common.event;

import net.minecraft.nbt.NBTTagCompound;

public class FMLInterModComms {

	public static void sendRuntimeMessage(String sourcemod, String targetmod, String key, NBTTagCompound value)
	{
		System.out.println("IMC " + sourcemod + " -> " + targetmod + " " + key + ": " + value);
	}
}
