// Stand-in for the host (Forge/FML for Minecraft 1.7.10), not its code: only what the mod uses.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Object> listeners = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object listener)
	{
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	/**
	 * Unlike Forge's post, this ignores priority and cancellation and returns nothing.
	 */
	public void post(Object event) throws ReflectiveOperationException
	{
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				handlers.get(i).invoke(listeners.get(i), event);
			}
		}
	}
}
