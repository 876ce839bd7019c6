package morehome.config;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import morehome.cmd.CMDList;

public class DefaultCfg {

	public static void makeCfg(FMLPreInitializationEvent event)
	{
		// The config must be initialised before cfg2Hashtable reads from it, and SaveConfig runs
		// only after every key has been requested with its default.
		Cfg.InitliazeConfig(event.getSuggestedConfigurationFile());
		//init config
		cfg2Hashtable();
		//read config file and move to hashtable
		Cfg.SaveConfig();
		//save config file
	}
	public static void cfg2Hashtable(){
		// migrate command names from cfg to hashtable
		
		try {
			// If this lookup throws, the exception is swallowed and usingdefaultname keeps its
			// previous value.
			CMDList.usingdefaultname = Cfg.GetGeneralProperties("usingdefaultname", "true");
		} catch (Exception e) {
			
		}
		if(CMDList.usingdefaultname.equals("true")){
			// cmdlist and cmddefaultnames are read at the same index; any index that throws is skipped
			// by the catch.
			for(int i=0;i<CMDList.cmdlist.length;i++){
				try {
					CMDList.cmdkey2name.put(CMDList.cmdlist[i],CMDList.cmddefaultnames[i]);
					// The returned name is ignored here, but each key is still requested with its
					// default.
					Cfg.GetGeneralProperties(CMDList.cmdlist[i],CMDList.cmddefaultnames[i]);
				} catch (Exception e) {
				}
			}
		}else{
			for(int i=0;i<CMDList.cmdlist.length;i++){
				try {
					CMDList.cmdkey2name.put(CMDList.cmdlist[i],Cfg.GetGeneralProperties(CMDList.cmdlist[i],CMDList.cmddefaultnames[i]));
				} catch (Exception e) {
				}
			}
		}
		
		
	}

}
