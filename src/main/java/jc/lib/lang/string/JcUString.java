/*
 * Wraps common String operations so null input gives an empty or false result instead of an
 * exception.
 */
package jc.lib.lang.string;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Null-safe string helpers.
 */
public class JcUString {

	/**
	 * Splits on the literal separator; null gives an empty array.
	 */
	public static String[] _split(final String pString, final String pSeparator) {
		if (pString == null) return new String[0];
		// Pattern.quote makes "." or "|" literal; as with String.split, trailing empty parts are
		// dropped, so "a|b|" gives a and b.
		return pString.split(Pattern.quote(pSeparator));
	}

	public static boolean _startsWith(final String pString, final String pPrefix) {
		return pString != null && pPrefix != null && pString.startsWith(pPrefix);
	}

	public static String _toLower(final String pString) {
		// Locale.US keeps case rules the same whatever the platform's default locale is.
		return pString == null ? null : pString.toLowerCase(Locale.US);
	}

	/**
	 * The text between the first pStart and the next pEnd after it, or null if either is missing.
	 */
	public static String _between(final String pString, final String pStart, final String pEnd) {
		if (pString == null) return null;
		final int start = pString.indexOf(pStart);
		if (start < 0) return null;
		// The search for pEnd starts after pStart, so _between("f(1)(2)", "(", ")") gives "1".
		final int end = pString.indexOf(pEnd, start + pStart.length());
		if (end < 0) return null;
		return pString.substring(start + pStart.length(), end);
	}

	public static boolean _isValidStr(final String pString) {
		// Whitespace-only text counts as not valid.
		return pString != null && !pString.isBlank();
	}

}
