/*
 * Builds two NBT compounds describing an update and sends them as FML inter-mod runtime messages
 * addressed to "VersionChecker". updatemod drives it: setupdatenbt fills the first from three text
 * files fetched over HTTP, keyed by the Minecraft version, while setmcbbsnbt fills the second with
 * a fixed page address and empty versions. Both compounds are static and reused, so each run
 * overwrites earlier fields. Fetches go through gettext, whose null result makes callers fall back
 * to the current version, "error" or "null".
 */
package morehome.update;

import cpw.mods.fml.common.event.FMLInterModComms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import morehome.MoreHome;

import net.minecraft.nbt.NBTTagCompound;

public class Update {

	/**
	 * Filled by setupdatenbt and then read by updatemod, so setupdatenbt must run before the
	 * newVersion comparison.
	 */
	static NBTTagCompound updatenbt = new NBTTagCompound();
	static NBTTagCompound mcbbs = new NBTTagCompound();
	
	public static void updatemod(){
		setupdatenbt(MoreHome.nowversion,MoreHome.mcnowversion);
		setmcbbsnbt(MoreHome.nowversion,MoreHome.mcnowversion);
		// Sent only when the fetched version differs, ignoring case; the MoreHome_MCBBS message
		// is sent every time.
		if(!updatenbt.func_74779_i("newVersion").equalsIgnoreCase(MoreHome.nowversion)){
			FMLInterModComms.sendRuntimeMessage("MoreHome", "VersionChecker", "addUpdate", updatenbt);
		}
		FMLInterModComms.sendRuntimeMessage("MoreHome_MCBBS", "VersionChecker", "addUpdate", mcbbs);
	}
	
	
	
	public static void setupdatenbt(String oldversion ,String mcversion){
		// One HTTP round trip; when the fetch fails or the text matches, this equals oldversion,
		// so updatemod then skips the first message.
		String newversion = checkversion(oldversion,mcversion);
		String url = getdownloadurl(mcversion);
		updatenbt.func_74757_a("isDirectLink", false);
		updatenbt.func_74778_a("updateUrl", url);
		updatenbt.func_74778_a("modDisplayName", "MoreHome");
		updatenbt.func_74778_a("oldVersion", oldversion);
		updatenbt.func_74778_a("newVersion", newversion);
		updatenbt.func_74778_a("changeLog", getchangelog(mcversion));
		// Joins the strings with underscores: newversion N and mcversion M give MoreHome_N_M.
		updatenbt.func_74778_a("newFileName", "MoreHome_"+newversion+"_"+mcversion);
	}
	public static void setmcbbsnbt(String oldversion ,String mcversion){
		checkversion(oldversion,mcversion);
		mcbbs.func_74757_a("isDirectLink", false);
		mcbbs.func_74778_a("updateUrl", "http://www.mcbbs.net/thread-319603-1-1.html");
		mcbbs.func_74778_a("modDisplayName", "MoreHome_MCBBS");
		mcbbs.func_74778_a("oldVersion", "");
		mcbbs.func_74778_a("newVersion", "");
	}
	
	public static String checkversion(String oldversion ,String mcversion){
		try {
			URL url = new URL("http://updates.example/files/"+mcversion+"/lastversion.txt");
			String newversion = gettext(url);
			// Null means the request failed or the body was empty; a case-insensitive match counts
			// as no update, so "1.2A" against "1.2a" returns oldversion.
			if(!(newversion == null)){
				if(!(newversion.equalsIgnoreCase(oldversion))){
					return newversion;
				}
			}
			// unreachable or unchanged: keep the current version
			return oldversion;
		} catch (MalformedURLException e) {
			return oldversion;
		}
	}
	public static String getdownloadurl(String mcversion){
		try {
			URL url = new URL("http://updates.example/files/"+mcversion+"/url.txt");
			String downurl = gettext(url);
			if(!(downurl == null)){
				return downurl;
			}
			return "error";
		} catch (MalformedURLException e) {
			return "error";
		}
	}
	public static String getchangelog(String mcversion){
		try {
			URL url = new URL("http://updates.example/files/"+mcversion+"/changelog.txt");
			String changelog = gettext(url);
			if(!(changelog == null)){
				return changelog;
			}
			return "null";
		} catch (MalformedURLException e) {
			return "null";
		}
	}
	
	/**
	 * Sends a GET with a 30-second connect timeout and returns the whole body decoded as UTF-8, or
	 * null on an empty body or any IOException.
	 */
	public static String gettext(URL url){
		try {
			HttpURLConnection conn = (HttpURLConnection)(url.openConnection());
			conn.setConnectTimeout(30000);
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			conn.setDoOutput(true);
			conn.setRequestProperty("Date",getGMTDate());
			conn.setRequestProperty("User-Agent", "BrainHole");
			conn.connect();
			InputStream is = conn.getInputStream();
			byte[] data = new byte[4096];
			// The first read decides emptiness: -1 means a zero-length body, reported as null
			// rather than an empty string.
			int length = is.read(data);
			if(length < 0){
				return null;
			}
			// Reads on to the end of the body, then closes the stream.
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			while(length >= 0){
				body.write(data, 0, length);
				length = is.read(data);
			}
			is.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
		
	}
	
	/**
	 * Formats the current time in GMT with the US locale, so day and month names stay English
	 * whatever the system locale is.
	 */
	private static String getGMTDate(){
		SimpleDateFormat formatter = new SimpleDateFormat(
				"EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		return formatter.format(new Date());
		
	}
}
