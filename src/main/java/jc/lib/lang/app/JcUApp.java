/*
 * Holds the application name that JcWindowSettings uses to group saved window settings.
 */
package jc.lib.lang.app;

public class JcUApp {

	/**
	 * Used until init is called.
	 */
	private static String	sName	= "JcApp";

	/**
	 * Windows that save their settings keep them under this name.
	 */
	public static void init(final String pName, final int pVersion) {
		sName = pName;
	}

	public static String getName() {
		return sName;
	}

}
