/*
 * Turns on antialiasing for shapes and text and asks for quality rendering.
 */
package jc.lib.gui.graphics;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class JcUGraphics {

	public static void setMaxQuality(final Graphics pG) {
		// The cast needs a Graphics2D, which Swing passes to paint methods; any other Graphics
		// throws ClassCastException.
		final Graphics2D g = (Graphics2D) pG;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
	}

}
