/*
 * Saves the player's position as a home that the home command reads. With no argument it uses the
 * plain h prefix, and with one number up to 8 it uses that slot.
 */
package morehome.cmd;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class SetHome  extends CBase{

	private String cmdname = "bsethome";
	
	@Override
	public String func_71517_b()
    {
        return CMDList.cmdkey2name.get(cmdname);
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return  "/" + CMDList.cmdkey2name.get(cmdname)+StatCollector.func_74838_a("sethomep") + "  "+StatCollector.func_74838_a("sethomehelp");
    }
    
    @Override
	public void func_71515_b(ICommandSender sender, String[] args)
    {
    	EntityPlayerMP emp =func_71521_c(sender);
    	// Two or more arguments match neither branch and get no reply.
    	if(args.length==0)
    	{
    		
	    		double x= emp.field_70169_q;
	    		double y= emp.field_70167_r;
	    		double z= emp.field_70166_s;
	    		int d=emp.field_71093_bK;
	    		NBT.setPositionNBT(x,y,z,d,func_71517_b(),emp);
	    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("sethome")));

    	}
    	else if(args.length==1)
    	{
    		try{
	    		// Integer.valueOf throws NumberFormatException for non-numeric text, which is
	    		// caught below. Values above 8 get a fixed unlocalized reply, while 0 and
	    		// negatives are accepted.
	    		if(Integer.valueOf(args[0])>8){
		    		emp.func_145747_a(new ChatComponentText("over home limit"));
	    		}
		    	else
		    	{
		    		double x= emp.field_70169_q;
		    		double y= emp.field_70167_r;
		    		double z= emp.field_70166_s;
		    		int d=emp.field_71093_bK;
		    	
		    		// The slot text is used as typed, so /sethome 5 writes h5ready, h5x, h5y, h5z
		    		// and h5d.
		    		NBT.setPositionNBT(x,y,z,d,func_71517_b(),args[0],emp);
		    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("sethome")+ args[0]));
		    	}
    		}catch(NumberFormatException e)
    		{
    			emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("NumberFormatException")));
    		}
    	}

    }
}
