// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.fml.common.eventhandler;

/** An event that only reaches the listeners whose parameter names its type argument. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
