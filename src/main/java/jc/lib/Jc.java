/*
 * Holds a generic null helper.
 */
package jc.lib;

public class Jc {

	/**
	 * A typed null, so a variable can start as null and be set by the checks that follow.
	 */
	public static <T> T getNull() {
		return null;
	}

}
