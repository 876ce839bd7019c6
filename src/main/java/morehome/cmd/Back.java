/*
 * A no-argument command that teleports the player to the position saved under the b prefix, which
 * every teleport command writes before it moves the player.
 */
package morehome.cmd;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class Back extends CBase{

	private String cmdname = "bback";
	
	@Override
	public String func_71517_b()
    {
        return CMDList.cmdkey2name.get(cmdname);
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return  "/" + CMDList.cmdkey2name.get(cmdname)  +"  "+StatCollector.func_74838_a("backhelp");
    }
    
    @Override
	public void func_71515_b(ICommandSender sender, String[] args)
    {
    	EntityPlayerMP emp =func_71521_c(sender);
    	if(args.length==0)
    	{
    		// An empty slot text gives the same key, bready, as the two-argument overload.
    		if(NBT.getready(emp,func_71517_b(),"")){
        		// Back reads and writes the same b slot, so two calls in a row swap the player
        		// between the last two spots.
        		NBT.move(emp,func_71517_b());
        		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("back")));
        	}
        	else
        	{
        		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("backe1")));
        	}
    	}
    	else{
    		emp.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("backe2")));
    	}
    }
}
