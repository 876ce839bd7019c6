// Stand-in for the host's part: loads mods as Forge does and lets players type commands on
// standard input. It is no Minecraft server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraft.command.CommandBase;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Server {

	public static final ChunkCoordinates spawnpoint = new ChunkCoordinates(0, 64, 0);
	private static final String usage = "Type <player> /<command> [args], <player> die, <player> travel <dimension> or <player> tab /<command> [args]";

	/** Starts the server and calls the handlers of the named mods in the host's order. */
	public static MinecraftServer start(File configdir, String... modclasses) throws Exception
	{
		MinecraftServer server = new MinecraftServer(spawnpoint);
		Object[] mods = new Object[modclasses.length];
		String[] modids = new String[mods.length];
		for (int i = 0; i < mods.length; i++) {
			mods[i] = Class.forName(modclasses[i]).getConstructor().newInstance();
			modids[i] = mods[i].getClass().getAnnotation(Mod.class).modid();
			InputStream lang = mods[i].getClass().getResourceAsStream("/assets/" + modids[i].toLowerCase() + "/lang/en_US.lang");
			if (lang != null) {
				StatCollector.inject(lang);
			}
		}
		// Forge's loader also fires a post-initialization event between these; only pre-init, init
		// and server start are run here.
		for (int phase = 0; phase < 3; phase++) {
			for (int i = 0; i < mods.length; i++) {
				Object event = phase == 0 ? new FMLPreInitializationEvent(configdir, modids[i]) : phase == 1 ? new FMLInitializationEvent() : new FMLServerStartingEvent(server);
				for (Method handler : mods[i].getClass().getMethods()) {
					if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
						handler.invoke(mods[i], event);
					}
				}
			}
		}
		return server;
	}

	/** The online player of that name; one named for the first time joins at the spawn point. */
	public static EntityPlayerMP player(MinecraftServer server, String name) throws Exception
	{
		EntityPlayerMP player = server.players.get(name);
		if (player == null) {
			player = new EntityPlayerMP(name);
			respawn(player);
			server.players.put(name, player);
			MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
		}
		return player;
	}

	private static void respawn(EntityPlayerMP player)
	{
		player.func_71027_c(0);
		player.func_70634_a(spawnpoint.field_71574_a, spawnpoint.field_71572_b, spawnpoint.field_71573_c);
	}

	private static void command(MinecraftServer server, EntityPlayerMP player, String line)
	{
		String[] words = line.substring(1).split(" ");
		CommandBase command = server.commands.get(words[0]);
		if (command == null) {
			player.func_145747_a(new ChatComponentText("Unknown command: " + words[0]));
		} else if (!command.func_71519_b(player)) {
			player.func_145747_a(new ChatComponentText("You may not use /" + words[0]));
		} else {
			// Only PlayerNotFoundException becomes chat here; Minecraft's command handler reports
			// every command exception, and other errors, to the sender, while here other
			// exceptions reach the caller.
			try {
				command.func_71515_b(player, Arrays.copyOfRange(words, 1, words.length));
			} catch (PlayerNotFoundException e) {
				player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a(e.getMessage())));
			}
		}
	}

	/** Takes one input line: {@code <player> /<command> [args]}, {@code die}, {@code travel <dimension>} or {@code tab /<command> [args]}. */
	public static void run(MinecraftServer server, String line) throws Exception
	{
		String[] words = line.split(" ", 2);
		EntityPlayerMP player = player(server, words[0]);
		String what = words.length > 1 ? words[1] : "";
		if (what.equals("/help")) {
			for (CommandBase command : server.commands.values()) {
				player.func_145747_a(new ChatComponentText(command.func_71518_a(player)));
			}
		} else if (what.startsWith("/")) {
			command(server, player, what);
		} else if (what.equals("die")) {
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
			// The player respawns at once, in dimension 0 at the spawn point; Minecraft waits for
			// the client to ask for the respawn.
			respawn(player);
		} else if (what.startsWith("travel ")) {
			player.func_71027_c(Integer.parseInt(what.substring(7).trim()));
		} else if (what.startsWith("tab /")) {
			String[] typed = what.substring(5).split(" ", -1);
			CommandBase command = server.commands.get(typed[0]);
			player.func_145747_a(new ChatComponentText("tab: " + (command == null ? null : command.func_71516_a(player, Arrays.copyOfRange(typed, 1, typed.length)))));
		} else {
			System.out.println(usage);
		}
		System.out.println(player.func_70005_c_() + " at " + player.field_70169_q + " " + player.field_70167_r + " " + player.field_70166_s + " in dimension " + player.field_71093_bK);
	}

	public static void main(String[] args) throws Exception
	{
		MinecraftServer server = start(new File("config"), args);
		System.out.println(usage);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty()) {
					run(server, line);
				}
			} catch (Exception e) {
				System.out.println("Not understood: " + line + " (" + e + ")");
			}
		}
	}
}
