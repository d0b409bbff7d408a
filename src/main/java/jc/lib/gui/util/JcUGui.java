/*
 * Switches Swing to the platform look and feel.
 */
package jc.lib.gui.util;

import javax.swing.UIManager;

public class JcUGui {

	/**
	 * Uses the platform's look and feel; if that fails, the default stays.
	 */
	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			// The error is only printed; callers go on with the current look and feel.
			System.err.println("JcUGui.setSystemLookAndFeel() " + e);
		}
	}

}
