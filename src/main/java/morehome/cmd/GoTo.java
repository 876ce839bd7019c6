/*
 * Teleports the sender either to another player, across dimensions if needed, or to typed integer
 * coordinates in the current dimension. Both paths first save the starting point under the b
 * prefix so the back command can return there. Tab completion offers player names for the first
 * arguments.
 */
package morehome.cmd;

import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class GoTo extends CBase{

	private String cmdname = "goto";
	
	@Override
	public String func_71517_b()
    {
        return CMDList.cmdkey2name.get(cmdname);
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return  "/" + CMDList.cmdkey2name.get(cmdname) + StatCollector.func_74838_a("gotop")+ "  "+StatCollector.func_74838_a("gotohelp");
    }
    
    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	// one argument: target player; three arguments: x y z
    	if(args.length==1){
    	EntityPlayerMP emp =func_71521_c(sender);
    	// Looks the target up by the typed name; a null result becomes the standard
    	// player-not-found error.
    	EntityPlayerMP target = func_82359_c(sender, args[0]);
    	if (target == null)
        {
            throw new PlayerNotFoundException();
        }
        else
        {
            double x = emp.field_70169_q;
            double y = emp.field_70167_r;
            double z = emp.field_70166_s;
            int d=emp.field_71093_bK;
        	double x1= target.field_70169_q;
            double y1= target.field_70167_r;
            double z1= target.field_70166_s;
            int d1=target.field_71093_bK;
        	// goto maps to the b write prefix, so this overwrites the back slot with the starting
        	// point.
        	NBT.setPositionNBT(x, y, z,d,func_71517_b(),emp);

            // The target's dimension is passed along, so NBT.setPosition handles any dimension
            // change before setting coordinates.
            NBT.setPosition(emp,x1, y1, z1, d1);
        	emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("goto1")+target.func_70005_c_()));           
        }
        
    	}
    	else if (args.length==3){
    		EntityPlayerMP emp =func_71521_c(sender);
    		try{
	    	double x = emp.field_70169_q;
	        double y = emp.field_70167_r;
	        double z = emp.field_70166_s;
	        int d=emp.field_71093_bK;
	    	// All three numbers are parsed before any save, so input like 1.5 or abc fails without
	    	// touching the back slot. The integers widen to doubles, so /goto 100 64 -20 moves the
	    	// player to (100.0, 64.0, -20.0).
	    	double x1= Integer.parseInt(args[0]);
	        double y1= Integer.parseInt(args[1]);
	        double z1= Integer.parseInt(args[2]);
	    	NBT.setPositionNBT(x, y, z,d,func_71517_b(),emp);
	        // Passes the sender's own dimension d, so typed coordinates never change dimension.
	        NBT.setPosition(emp,x1, y1, z1, d);
	    	emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("goto3")+" "+args[0]+" "+args[1]+" "+args[2] ));
    		}
    		catch(NumberFormatException e)
    		{
    			emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("NumberFormatException")));
    		}
    		
    		
    	}
    	else{
    		EntityPlayerMP emp =func_71521_c(sender);
    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("gotope")));
    	}
    }
    
    @Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        // For the first or second argument, offers the server's player names that match the typed
        // word; other positions get null.
        return args.length != 1 && args.length != 2 ? null : func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }
    
    public boolean func_82358_a(String[] args, int index)
    {
        return index == 0;
    }
    
}
