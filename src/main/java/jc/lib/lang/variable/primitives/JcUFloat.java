/*
 * Parses a Float and falls back to a default.
 */
package jc.lib.lang.variable.primitives;

public class JcUFloat {

	/**
	 * The trimmed number. pDefault when the text is null, blank or not a number.
	 */
	public static Float parse(final String pString, final Float pDefault) {
		if (pString == null) return pDefault;
		try {
			// Float.valueOf also takes forms such as "1e3" and "NaN"; an empty string after
			// trimming throws and gives pDefault.
			return Float.valueOf(pString.trim());
		} catch (final NumberFormatException e) {
			return pDefault;
		}
	}

}
