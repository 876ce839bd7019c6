/*
 * On a living entity's death, records three coordinates and an int field read from the dying
 * server-side player under the "death" key via NBT.setPositionNBT; other entities are ignored.
 */
package morehome.evenlistener;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import morehome.cmd.NBT;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class L4D {

	@SubscribeEvent
	public void LivingDeathEventListener(LivingDeathEvent event){
		if(event.entityLiving instanceof EntityPlayerMP){
			EntityPlayerMP emp = (EntityPlayerMP)event.entityLiving;
			double x = emp.field_70169_q;
			double y = emp.field_70167_r;
			double z = emp.field_70166_s;
			int d = emp.field_71093_bK;
			NBT.setPositionNBT(x,y,z,d,"death",emp);
		}
	}
}
