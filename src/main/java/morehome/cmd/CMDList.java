/*
 * Static command tables: the internal keys, the default names in the same order, and the map from
 * each key to the name in use.
 */
package morehome.cmd;

import java.util.Hashtable;
import java.util.Map;

public class CMDList {

	 public static String[] cmdlist = {"b2d","bback","bhome","bsethome","bspawn","goto"};
	 public static String[] cmddefaultnames= {"b2d","back","home","sethome","spawn","goto"};
	 public static Map<String,String> cmdkey2name = new Hashtable<String,String>();
	 public static String usingdefaultname=null;

	 
}
