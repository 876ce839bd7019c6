/*
 * Teleports the player to a home saved by the sethome command. With no argument it uses the
 * default home, with one numeric argument it uses that numbered slot, and any other argument count
 * sends an error.
 */
package morehome.cmd;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class Home extends CBase{

	private String cmdname = "bhome";
	
	@Override
	public String func_71517_b()
    {
        return CMDList.cmdkey2name.get(cmdname);
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return  "/" + CMDList.cmdkey2name.get(cmdname) + StatCollector.func_74838_a("homep") + "  "+StatCollector.func_74838_a("homehelp");
    }
    
    @Override
	public void func_71515_b(ICommandSender sender, String[] args)
    {
    	EntityPlayerMP emp =func_71521_c(sender);
    	if(args.length==0)
    	{
	    	// The home name reads the h prefix, the same one sethome writes, and the move then
	    	// stores the spot left behind in the back slot.
	    	if(NBT.getready(emp,func_71517_b())){
	    		NBT.move(emp,func_71517_b());
	    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("home")));
	    	}
	    	else
	    	{
	    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("homenoready")));
	    	}
    	}
    	else if(args.length==1)
    	{
    		try
    		{
				Integer.parseInt(args[0]);
    			
    			// Only values above 8 are rejected, so 0 and negative numbers pass. The slot key
    			// uses the text as typed, so /home 3 reads h3x, h3y, h3z and h3d, while 03 names a
    			// different slot.
    			if(Integer.valueOf(args[0])>8){
    				emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("overhomelimit")));
    			}
    			else
    			{
			    	if(NBT.getready(emp,func_71517_b(),args[0])){
			    		NBT.move(emp,func_71517_b(),args[0]);
			    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("home")+args[0]+" d = "+emp.field_71093_bK));
			    	}
			    	else
			    	{
			    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("homenoready")));
			    	}
    			}
    		}
    		catch(NumberFormatException e)
    		{
    			emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("NumberFormatException")));
    		}
    	}
    	else{
    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("homeerror")));
    	}
    }
    
}
