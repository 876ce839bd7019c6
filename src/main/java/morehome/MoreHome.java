/*
 * Forge mod entry point for the teleport commands. During pre-initialization it runs the config
 * setup and then the update step. During initialization it registers two listener objects on the
 * Forge event bus, and at server start it registers the six commands.
 */
package morehome;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import morehome.cmd.B2D;
import morehome.cmd.Back;
import morehome.cmd.GoTo;
import morehome.cmd.Home;
import morehome.cmd.SetHome;
import morehome.cmd.Spawn;
import morehome.config.DefaultCfg;
import morehome.evenlistener.L4D;
import morehome.evenlistener.Test;
import morehome.update.Update;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "MoreHome", name = "MoreHome", version = "0.7.0")
public class MoreHome
{

	public static String nowversion = "0.7.0";
	public static String mcnowversion = "1710";
   
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	// This runs before the update step. Each command later reads its name from
    	// CMDList.cmdkey2name, so that map needs an entry for every command key before server
    	// start.
    	DefaultCfg.makeCfg(event);
    	Update.updatemod();
    }

    @Mod.EventHandler
    public void postInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
    	MinecraftForge.EVENT_BUS.register(new L4D());  
   	 	MinecraftForge.EVENT_BUS.register(new Test());  
    }
    
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new Back());
        event.registerServerCommand(new Home());
        event.registerServerCommand(new SetHome());
        event.registerServerCommand(new Spawn());
        event.registerServerCommand(new B2D());
        event.registerServerCommand(new GoTo());
    }
}
