/*
 * Keeps one shared Properties table for a config file: InitliazeConfig must run first, setting the
 * file and loading it into a new table, GetGeneralProperties fills any absent key with its
 * default, and SaveConfig writes the table, those defaults included, back out.
 */
package morehome.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Cfg {

	private static File configfile;
	private static Properties properties;

	public static void InitliazeConfig(File file)
	{
		configfile = file;
		properties = new Properties();
		// A missing or unreadable file leaves the table empty, so each key gets its default.
		if(file.exists())
		{
			try(InputStream in = new FileInputStream(file))
			{
				properties.load(in);
			}
			catch(IOException e)
			{
				System.err.println("MoreHome: cannot read " + file + ", using the defaults: " + e);
			}
		}
	}

	public static String GetGeneralProperties(String key, String defaultvalue)
	{
		if(!properties.containsKey(key))
		{
			properties.setProperty(key, defaultvalue);
		}
		return properties.getProperty(key);
	}

	public static void SaveConfig()
	{
		configfile.getAbsoluteFile().getParentFile().mkdirs();
		try(OutputStream out = new FileOutputStream(configfile))
		{
			properties.store(out, "MoreHome: set usingdefaultname=false to use the command names below");
		}
		catch(IOException e)
		{
			System.err.println("MoreHome: cannot write " + configfile + ": " + e);
		}
	}
}
