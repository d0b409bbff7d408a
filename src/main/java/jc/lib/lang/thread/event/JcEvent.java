/*
 * Holds listeners and calls each with a sender when triggered.
 */
package jc.lib.lang.thread.event;

import java.util.ArrayList;
import java.util.function.Consumer;

public class JcEvent<T> {

	private final ArrayList<Consumer<T>> mListeners = new ArrayList<>();

	public void addListener(final Consumer<T> pListener) {
		this.mListeners.add(pListener);
	}

	/**
	 * Calls every listener in the order they were added.
	 */
	public void trigger(final T pSender) {
		for (final Consumer<T> listener : this.mListeners) {
			// An exception from one listener ends the loop, so later listeners are not called.
			listener.accept(pSender);
		}
	}

}
