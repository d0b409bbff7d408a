/*
 * Parses a byte through JcUInt.parse.
 */
package jc.lib.lang.variable.primitives;

public class JcUByte {

	/**
	 * As {@link JcUInt#parse(String, int)}, with pDefault also outside the byte range.
	 */
	public static byte parse(final String pString, final byte pDefault) {
		// Integer.MIN_VALUE marks failure; it lies below the byte range, so it falls into the
		// default case. Example: "200" gives pDefault.
		final int value = JcUInt.parse(pString, Integer.MIN_VALUE);
		if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE) return pDefault;
		return (byte) value;
	}

}
