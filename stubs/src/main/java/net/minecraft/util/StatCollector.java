// Stand-in for the host (Minecraft 1.7.10), not its code: only what the mod uses.
// standin.Server fills it from the lang files of the mods it loads.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {

	private static final Map<String, String> texts = new HashMap<String, String>();

	public static void inject(InputStream lang) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			int split = line.indexOf('=');
			if (split > 0 && !line.startsWith("#")) {
				texts.put(line.substring(0, split), line.substring(split + 1));
			}
		}
	}

	public static String func_74838_a(String key)
	{
		return texts.getOrDefault(key, key);
	}
}
