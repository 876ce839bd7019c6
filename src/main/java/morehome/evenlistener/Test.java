/*
 * Subscribes to EntityJoinWorldEvent with a handler that does nothing when called.
 */
package morehome.evenlistener;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class Test {
	private static boolean first = true;
	@SubscribeEvent
	public void loggedin(EntityJoinWorldEvent event){
	}
}
