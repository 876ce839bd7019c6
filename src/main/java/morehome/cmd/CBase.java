/*
 * Shared base for the mod's commands: every sender may run them, and the usage text defaults to
 * the b2dhelp message.
 */
package morehome.cmd;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.StatCollector;

public abstract class CBase  extends CommandBase{
    
    public boolean func_71519_b(ICommandSender sender)
    {
        return true;
    }
    
    public String func_71518_a(ICommandSender sender)
    {
        return StatCollector.func_74838_a("b2dhelp");
    }

}
