/*
 * A JPanel that offers subclasses one painting hook.
 */
package jc.lib.gui.panel.painting;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A panel that subclasses paint on through {@link #paint7_preChildren(Graphics)}.
 */
public class JcCPaintPanel extends JPanel {

	private static final long serialVersionUID = 2814379214905124153L;

	@Override
	protected void paintComponent(final Graphics pG) {
		// Super first paints the background when the panel is opaque, so the subclass's drawing
		// lands on top of it.
		super.paintComponent(pG);
		this.paint7_preChildren(pG);
	}

	/**
	 * Called each time the panel paints, after its background and before its children.
	 */
	protected void paint7_preChildren(final Graphics pG) {}

}
