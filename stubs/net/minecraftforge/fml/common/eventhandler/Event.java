// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/** An event class tagged @Cancelable can be canceled. */
	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Not cancelable: " + getClass().getName());
		canceled = cancel;
	}
}
