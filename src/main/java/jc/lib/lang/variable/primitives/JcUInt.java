/*
 * Parses an int leniently, falling back to a default.
 */
package jc.lib.lang.variable.primitives;

public class JcUInt {

	/**
	 * The trimmed number without thousands separators, so "4,500" gives 4500. pDefault when the
	 * text is null, blank, not a number or out of range.
	 */
	public static int parse(final String pString, final int pDefault) {
		if (pString == null) return pDefault;
		try {
			// Every comma is removed, wherever it is, so "1,2" also gives 12.
			return Integer.parseInt(pString.trim().replace(",", ""));
		} catch (final NumberFormatException e) {
			return pDefault;
		}
	}

}
