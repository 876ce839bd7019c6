/*
 * Checks the mod's update check against a local standin.UpdateSite. While the site serves a newer
 * version, starting the mod prints a VersionChecker addUpdate message and Update.updatenbt holds
 * the served version, URL and change log; once the site stops, no message is printed and updatenbt
 * holds the mod's own version with "error" and "null".
 */
package morehome.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import morehome.MoreHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;
import standin.UpdateSite;

public class UpdateTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Starts a server in a new folder and returns what it printed; finally restores standard
	 * output even when start throws.
	 */
	private String start() throws Exception
	{
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.start(folder.newFolder(), "morehome.MoreHome");
		} finally {
			System.setOut(stdout);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void newerVersionOnTheUpdateSiteIsSentToVersionChecker() throws Exception
	{
		// The site serves the folder root, so these files sit under files/ and the current
		// Minecraft version, where the check looks.
		File files = folder.newFolder("files", MoreHome.mcnowversion);
		Files.write(new File(files, "lastversion.txt").toPath(), "0.9.1".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(files, "url.txt").toPath(), "http://updates.example/get".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(files, "changelog.txt").toPath(), "fixes".getBytes(StandardCharsets.UTF_8));
		HttpServer site = UpdateSite.serve(0, folder.getRoot());
		// These proxy properties send the check's HTTP requests, whatever host they name, to the
		// local site.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
		assertTrue(start().contains("IMC MoreHome -> VersionChecker addUpdate"));
		assertEquals("0.9.1", Update.updatenbt.func_74779_i("newVersion"));
		assertEquals("http://updates.example/get", Update.updatenbt.func_74779_i("updateUrl"));
		assertEquals("fixes", Update.updatenbt.func_74779_i("changeLog"));

		// The proxy properties still name the stopped site's port, so the second check's request
		// fails.
		site.stop(0);
		assertFalse(start().contains("IMC MoreHome -> VersionChecker addUpdate"));
		assertEquals(MoreHome.nowversion, Update.updatenbt.func_74779_i("newVersion"));
		assertEquals("error", Update.updatenbt.func_74779_i("updateUrl"));
		assertEquals("null", Update.updatenbt.func_74779_i("changeLog"));
	}
}
