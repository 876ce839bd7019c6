/*
 * Declares a separate mod id with an empty class and no event handlers.
 */
package morehome;

import cpw.mods.fml.common.Mod;

@Mod(modid = "MoreHome_MCBBS", name = "MoreHome_MCBBS", version = "0.7.0")
public class MCBBS {
}
