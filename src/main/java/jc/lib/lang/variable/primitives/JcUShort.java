/*
 * Parses a short through JcUInt.parse.
 */
package jc.lib.lang.variable.primitives;

public class JcUShort {

	/**
	 * As {@link JcUInt#parse(String, int)}, with pDefault also outside the short range.
	 */
	public static short parse(final String pString, final short pDefault) {
		// Integer.MIN_VALUE marks failure and lies below the short range, so it gives pDefault; so
		// does "40000".
		final int value = JcUInt.parse(pString, Integer.MIN_VALUE);
		if (value < Short.MIN_VALUE || value > Short.MAX_VALUE) return pDefault;
		return (short) value;
	}

}
