/*
 * Runs the MoreHome mod inside standin.Server with a player named steve and checks each command by
 * the chat it prints and where steve ends up. Before each test, start sends System.out into a
 * buffer and builds a new server with a fresh temporary config folder; run calls a command and
 * returns its chat, and restore puts standard output back. stand sets a position and dimension
 * directly, assertAt reads them back, and chat turns a lang key into the expected line.
 */
package morehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

public class MoreHomeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Saved so restore can give standard output back after each test.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private MinecraftServer server;
	private EntityPlayerMP steve;

	/** The update check meets a loopback port where nothing listens. */
	@BeforeClass
	public static void noUpdateSite() throws Exception
	{
		// Port 0 takes a free port; once the socket closes at the end of the block nothing listens
		// there, so HTTP sent through this proxy fails to connect rather than reaching the
		// network.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
	}

	@Before
	public void start() throws Exception
	{
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// The temporary folder is the config folder, so MoreHome.cfg starts fresh in each test.
		server = Server.start(folder.getRoot(), "morehome.MoreHome");
		steve = Server.player(server, "steve");
	}

	@After
	public void restore()
	{
		System.setOut(stdout);
	}

	private String run(String command, String... args) throws Exception
	{
		// Only this command's chat is returned; the command is called directly, past the stub's
		// permission check and its catch of PlayerNotFoundException, so that exception reaches the
		// test.
		printed.reset();
		server.commands.get(command).func_71515_b(steve, args);
		// Cuts one trailing line break so a single chat line equals its text.
		return printed.toString("UTF-8").replaceAll("\\R$", "");
	}

	private static String chat(String key)
	{
		// StatCollector gives back the key itself when no lang entry exists, so expected and
		// actual text agree either way.
		return "[steve] " + StatCollector.func_74838_a(key);
	}

	private static void stand(EntityPlayerMP player, double x, double y, double z, int d)
	{
		player.func_71027_c(d);
		player.func_70634_a(x, y, z);
	}

	private void assertAt(double x, double y, double z, int d)
	{
		// All four values go in one list so a failure shows them together; the dimension is
		// widened to double to fit.
		assertEquals(Arrays.asList(x, y, z, (double)d), Arrays.asList(steve.field_70169_q, steve.field_70167_r, steve.field_70166_s, (double)steve.field_71093_bK));
	}

	@Test
	public void sethomeThenHomeGoesBackToEachSavedPlace() throws Exception
	{
		stand(steve, 10, 70, -5, 0);
		assertEquals(chat("sethome"), run("sethome"));
		stand(steve, 50, 64, 50, 0);
		assertEquals("[steve] Welcome home.", run("home"));
		assertAt(10, 70, -5, 0);
		stand(steve, 1, 2, 3, 0);
		// A numbered home adds its number after the message, here "1".
		assertEquals(chat("sethome") + "1", run("sethome", "1"));
		stand(steve, 4, 5, 6, -1);
		run("sethome", "2");
		run("home", "1");
		assertAt(1, 2, 3, 0);
		run("home", "2");
		assertAt(4, 5, 6, -1);
		// The last teleport was to home 2, and it started at home 1.
		run("back");
		assertAt(1, 2, 3, 0);
	}

	@Test
	public void backReturnsToWhereTheLastTeleportStarted() throws Exception
	{
		stand(steve, 10, 70, -5, 0);
		run("goto", "1", "2", "3");
		assertEquals(chat("back"), run("back"));
		assertAt(10, 70, -5, 0);
		// back is itself a teleport, so a second back undoes the first.
		run("back");
		assertAt(1, 2, 3, 0);
	}

	@Test
	public void b2dGoesWhereThePlayerDied() throws Exception
	{
		stand(steve, 7, 8, 9, -1);
		// A death of an entity that is not the player is not kept, so b2d still has nowhere to go.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new Entity()));
		assertEquals(chat("b2de1"), run("b2d"));
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(steve));
		stand(steve, 0, 64, 0, 0);
		assertEquals(chat("b2d"), run("b2d"));
		assertAt(7, 8, 9, -1);
	}

	@Test
	public void spawnLeavesTheEndForTheSpawnPointAndBackReturns() throws Exception
	{
		stand(steve, 5, 6, 7, 1);
		assertEquals(chat("spawn"), run("spawn"));
		assertAt(Server.spawnpoint.field_71574_a, Server.spawnpoint.field_71572_b, Server.spawnpoint.field_71573_c, 0);
		run("back");
		assertAt(5, 6, 7, 1);
	}

	@Test
	public void gotoPlayerOrCoordinatesAndCompletesNames() throws Exception
	{
		EntityPlayerMP alex = Server.player(server, "alex");
		Server.player(server, "bob");
		stand(alex, 100, 64, -20, -1);
		assertEquals(chat("goto1") + "alex", run("goto", "alex"));
		assertAt(100, 64, -20, -1);
		assertEquals(chat("goto3") + " 1 2 3", run("goto", "1", "2", "3"));
		assertAt(1, 2, 3, -1);
		// Of alex, bob and steve only alex starts with "a".
		assertEquals(Arrays.asList("alex"), server.commands.get("goto").func_71516_a(steve, new String[] {"a"}));
	}

	@Test
	public void configNamesTheCommands() throws Exception
	{
		File cfg = new File(folder.getRoot(), "MoreHome.cfg");
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(cfg)) {
			properties.load(in);
		}
		assertEquals(new TreeSet<Object>(Arrays.asList("usingdefaultname", "b2d", "bback", "bhome", "bsethome", "bspawn", "goto")), new TreeSet<Object>(properties.keySet()));
		assertEquals(new TreeSet<String>(Arrays.asList("b2d", "back", "home", "sethome", "spawn", "goto")), server.commands.keySet());
		properties.setProperty("usingdefaultname", "false");
		properties.setProperty("bhome", "h");
		try (OutputStream out = new FileOutputStream(cfg)) {
			properties.store(out, null);
		}
		// Builds a new server that reads the edited file; output still goes into printed.
		start();
		assertFalse(server.commands.containsKey("home"));
		stand(steve, 1, 2, 3, 0);
		run("sethome");
		stand(steve, 9, 9, 9, 0);
		assertEquals(chat("home"), run("h"));
		assertAt(1, 2, 3, 0);
	}

	@Test
	public void nothingStoredLeavesThePlayerWhereItIs() throws Exception
	{
		stand(steve, 1, 2, 3, 0);
		assertEquals(chat("homenoready"), run("home"));
		assertEquals(chat("homenoready"), run("home", "1"));
		assertEquals(chat("backe1"), run("back"));
		assertEquals(chat("b2de1"), run("b2d"));
		assertAt(1, 2, 3, 0);
	}

	@Test
	public void wrongArgumentsGiveTheModsMessage() throws Exception
	{
		stand(steve, 1, 2, 3, 0);
		assertEquals(chat("overhomelimit"), run("home", "9"));
		// Fixed text, not a lang key through chat, so this check does not follow the lang file.
		assertEquals("[steve] over home limit", run("sethome", "9"));
		assertEquals(chat("NumberFormatException"), run("home", "x"));
		assertEquals(chat("NumberFormatException"), run("sethome", "x"));
		assertEquals(chat("NumberFormatException"), run("goto", "1", "y", "3"));
		assertEquals(chat("homeerror"), run("home", "1", "2"));
		assertEquals(chat("backe2"), run("back", "1"));
		assertEquals(chat("b2de2"), run("b2d", "1"));
		assertEquals(chat("spawnpe"), run("spawn", "1"));
		assertEquals(chat("gotope"), run("goto", "steve", "1"));
		try {
			// An unknown name throws out of the command, since run skips the stub's catch.
			run("goto", "nobody");
			fail();
		} catch (PlayerNotFoundException e) {
		}
		// None of the failures above moved steve.
		assertAt(1, 2, 3, 0);
	}
}
