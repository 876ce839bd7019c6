/*
 * Stores teleport points in a PlayerPersisted compound inside each player's entity data. Each key
 * is a one-letter prefix, an optional slot text and a field name such as x or ready. cmdwritetag
 * picks where a command saves the spot it leaves, and cmdreadtag picks where it finds its
 * destination. move joins the two: it reads one slot, teleports through setPosition, then writes
 * the old spot.
 */
package morehome.cmd;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class NBT {

	public static NBTTagCompound getTag(EntityPlayerMP player)
	{
        NBTTagCompound persisted=new NBTTagCompound();
        if (player.getEntityData().func_74764_b("PlayerPersisted"))
        {
            persisted=player.getEntityData().func_74775_l("PlayerPersisted");
        }
        // Putting the compound back attaches a newly created one to the player data, so later
        // writes are kept.
        player.getEntityData().func_74782_a("PlayerPersisted",persisted);
        return persisted;
	}
	public static String cmdwritetag(String st)
	{
		if(st.equals(CMDList.cmdkey2name.get("bsethome")))
		{
			return "h";
		}
		else if(st.equals(CMDList.cmdkey2name.get("bhome"))||st.equals(CMDList.cmdkey2name.get("bback"))||st.equals(CMDList.cmdkey2name.get("bspawn"))||st.equals(CMDList.cmdkey2name.get("b2d"))||st.equals(CMDList.cmdkey2name.get("goto")))
		{
			// Every teleporting command saves the point it leaves under b, which is the prefix the
			// back command reads.
			return "b";
		}
		else if(st.equals("death"))
		{
			// death is a literal rather than a command name, so a caller can store a location
			// under d, which b2d reads.
			return "d";
		}
		else
		{
			return null;
		}
	}
	
	public static String cmdreadtag(String st)
	{
		// Names are compared against the ones in use, so renamed commands still map; any other
		// name, sethome included, yields null.
		if(st.equals(CMDList.cmdkey2name.get("bhome")))
		{
			return "h";
		}
		else if(st.equals(CMDList.cmdkey2name.get("bback")))
		{
			return "b";
		}
		else if(st.equals(CMDList.cmdkey2name.get("b2d")))
		{
			return "d";
		}
		else
		{
			return null;
		}
	}
    public static void setPositionNBT(double x,double y,double z,int d,String cmd,EntityPlayerMP emp)
    {
    	String tag=cmdwritetag(cmd);
    	NBTTagCompound compound =getTag(emp);
		compound.func_74757_a(tag+"ready",true);
		compound.func_74780_a(tag+"x",x);
		compound.func_74780_a(tag+"y",y);
		compound.func_74780_a(tag+"z",z);
		compound.func_74768_a(tag+"d", d);
    }
    
    public static void setPositionNBT(double x,double y,double z,int d,String cmd,String para,EntityPlayerMP emp)
    {
    	String tag=cmdwritetag(cmd);
    	NBTTagCompound compound =getTag(emp);
		compound.func_74757_a(tag+para+"ready",true);
		compound.func_74780_a(tag+para+"x",x);
		compound.func_74780_a(tag+para+"y",y);
		compound.func_74780_a(tag+para+"z",z);
		compound.func_74768_a(tag+para+"d", d);
    }
	
    public static void setPosition(EntityPlayerMP emp,double x,double y,double z,int d)
    {

		emp.func_70078_a(null);

        if(emp.field_71093_bK!=d)
        {
          // leaving the End first passes through another dimension
          if (emp.field_71093_bK == 1)
          {
            // For example, going from dimension 1 to 0 passes through -1 and then 0, while going
            // from 1 to -1 passes through 0 and then -1.
            if (d == 0)
            {
             emp.func_71027_c(-1);
            }
            else
            {
             emp.func_71027_c(0);
            }
          }
        	
            emp.func_71027_c(d);
        }
        
        emp.func_70634_a(x,y,z);
    }
	
    public static void move(EntityPlayerMP emp,String cmd,String para)
    {
    	NBTTagCompound compound =getTag(emp);
    	String tag=cmdreadtag(cmd);	
		// The current spot is captured before setPosition moves the player; otherwise the saved
		// back point would be the destination.
		double x= emp.field_70169_q;
	    double y= emp.field_70167_r;
	    double z= emp.field_70166_s;
	    int d=emp.field_71093_bK;
    	double x1 =compound.func_74769_h(tag+para+"x");
    	double y1 =compound.func_74769_h(tag+para+"y");
    	double z1 =compound.func_74769_h(tag+para+"z");
    	int d1 =compound.func_74762_e(tag+para+"d");
    	setPosition(emp,x1,y1,z1,d1);
    	// This writes without the slot text, so /home 3 still saves the spot left under the b
    	// prefix.
    	setPositionNBT(x,y,z,d,cmd,emp);
    }
    public static void move(EntityPlayerMP emp,String cmd)
    {
    	NBTTagCompound compound =getTag(emp);
    	String tag=cmdreadtag(cmd);	
		double x= emp.field_70169_q;
	    double y= emp.field_70167_r;
	    double z= emp.field_70166_s;
	    int d=emp.field_71093_bK;
    	double x1 =compound.func_74769_h(tag+"x");
    	double y1 =compound.func_74769_h(tag+"y");
    	double z1 =compound.func_74769_h(tag+"z");
    	int d1 =compound.func_74762_e(tag+"d");
    	setPosition(emp,x1,y1,z1,d1);
    	setPositionNBT(x,y,z,d,cmd,emp);
    }

    public static boolean getready(EntityPlayerMP emp,String cmd,String para)
    {
    	NBTTagCompound compound =getTag(emp);
    	String cmdtag=cmdreadtag(cmd);
    	// A key never written reads as false, so an unset slot reports not ready.
    	return compound.func_74767_n(cmdtag+para+"ready");
    }
    
    public static boolean getready(EntityPlayerMP emp,String cmd)
    {
    	NBTTagCompound compound =getTag(emp);
    	String cmdtag=cmdreadtag(cmd);
    	return compound.func_74767_n(cmdtag+"ready");
    }
}
