// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
package net.minecraft.util;

public class ChatComponentText {

	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return text;
	}
}
