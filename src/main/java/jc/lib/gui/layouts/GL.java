/*
 * A shorthand for making a Dimension.
 */
package jc.lib.gui.layouts;

import java.awt.Dimension;

public class GL {

	public static Dimension dim(final int pWidth, final int pHeight) {
		return new Dimension(pWidth, pHeight);
	}

}
