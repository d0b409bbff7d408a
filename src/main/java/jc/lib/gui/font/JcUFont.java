/*
 * Measures text using the font metrics of a Graphics.
 */
package jc.lib.gui.font;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class JcUFont {

	/**
	 * Width and height of the text in the Graphics' current font.
	 */
	public static Dimension getTextDimension(final Graphics pG, final String pText) {
		final FontMetrics fm = pG.getFontMetrics();
		// The height is the font's line height, the same for any text, and a line break in pText
		// is not split.
		return new Dimension(fm.stringWidth(pText), fm.getHeight());
	}

}
