/*
 * Sends the player to a randomized spawn point of dimension 0, after saving the current position
 * under the b prefix for the back command.
 */
package morehome.cmd;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.StatCollector;

public class Spawn extends CBase{
	
	private String cmdname = "bspawn";
	
	@Override
	public String func_71517_b()
    {
        return CMDList.cmdkey2name.get(cmdname);
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return  "/" + CMDList.cmdkey2name.get(cmdname)  +"  "+StatCollector.func_74838_a("spawnhelp");
    }
    
    @Override
	public void func_71515_b(ICommandSender sender, String[] args)
    {
    	EntityPlayerMP emp =func_71521_c(sender);
    	if(args.length==0)
    	{
    			// The point comes from the world for dimension 0 whatever dimension the player is
    			// in, and its integer block coordinates are used directly as the target.
    			ChunkCoordinates spawnpoint =MinecraftServer.func_71276_C().func_71218_a(0).field_73011_w.getRandomizedSpawnPoint();
    			double x= emp.field_70169_q;
	    		double y= emp.field_70167_r;
	    		double z= emp.field_70166_s;
	    		int d=emp.field_71093_bK;
	    		NBT.setPositionNBT(x,y,z,d,func_71517_b(),emp);
	    		if(emp.field_71093_bK==0){
	    			emp.func_70078_a(null);
	    			emp.func_70634_a(spawnpoint.field_71574_a,spawnpoint.field_71572_b,spawnpoint.field_71573_c);
	    		}
	    		else 
	    		{
	    			// Leaving dimension 1 goes through -1 first, and then every non-zero dimension
	    			// travels to 0 before the coordinates are set.
	    			if (emp.field_71093_bK == 1)
	    			{
	    				emp.func_71027_c(-1);
	    			}
	    			emp.func_70078_a(null);
	    			emp.func_71027_c(0);
	    			emp.func_70634_a(spawnpoint.field_71574_a,spawnpoint.field_71572_b,spawnpoint.field_71573_c);
	    		}
	    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("spawn")));


    	
    }
    	else
    	{
    		// Any argument is rejected with an error message, and nothing is saved.
    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("spawnpe")));
    	}
}
}
