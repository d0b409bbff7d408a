/*
 * Searches any Iterable with a Predicate.
 */
package jc.lib.container.iterable;

import java.util.function.Predicate;

public class JcUIterable {

	/**
	 * The first item that matches, or null.
	 */
	public static <T> T getItem(final Iterable<T> pIterable, final Predicate<T> pPredicate) {
		for (final T item : pIterable) {
			// The search stops at the first match, so later items are never tested; a matching
			// null item also gives null.
			if (pPredicate.test(item)) return item;
		}
		return null;
	}

}
