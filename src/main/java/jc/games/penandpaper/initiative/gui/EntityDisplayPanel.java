/*
 * Paints one creature as a single line of initiative, name and combat stats. The font is scaled so
 * the text fills the panel height, and the colour depends on the creature's side and on whether
 * its hit points have run out. The owner marks the current turn through setActive, which switches
 * the background, refreshes the tooltip and doubles the preferred height. A double click is
 * reported through EVENT_DBLCLICK. Painting reads the creature's fields on every repaint, while
 * the tooltip only changes on the next setActive call.
 */
package jc.games.penandpaper.initiative.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import jc.games.penandpaper.initiative.logic.Creature;
import jc.games.penandpaper.initiative.util.UCreature2Html;
import jc.lib.gui.font.JcUFont;
import jc.lib.gui.graphics.JcUGraphics;
import jc.lib.gui.layouts.GL;
import jc.lib.gui.panel.painting.JcCPaintPanel;
import jc.lib.lang.thread.event.JcEvent;

public class EntityDisplayPanel extends JcCPaintPanel {

	private static final long		serialVersionUID			= -6523078523485363853L;

	/**
	 * Fired with this panel on each click whose click count is two or more, so a triple click
	 * fires it a second time.
	 */
	public final JcEvent<EntityDisplayPanel> EVENT_DBLCLICK = new JcEvent<>();

	public static final Color		ACTIVE						= Color.BLACK;
	public static final Color		INACTIVE					= Color.GRAY;

	private final Creature			mCreature;
	private boolean					mIsActive;

	static double					mTextLeftActive				= 0;
	static double					mTextLeftInactive			= 0;

	@Deprecated
	public EntityDisplayPanel(final Creature pCreature) {
		this.mCreature = pCreature;
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(final ComponentEvent pE) {
				EntityDisplayPanel.mTextLeftActive = 0;
				EntityDisplayPanel.mTextLeftInactive = 0;
			}
		});
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent pE) {
				if (pE.getClickCount() >= 2) {
					EVENT_DBLCLICK.trigger(EntityDisplayPanel.this);
				}
			}
		});
	}

	public Creature getCreature() {
		return this.mCreature;
	}

	/**
	 * Red for enemies and green for others; at zero or negative hit points the colour is darkened,
	 * three steps for red and two for green.
	 */
	private Color getCreatureColor() {
		if (this.mCreature.isEnemy) {
			if (this.mCreature.hitPoints <= 0) {
				return Color.RED.darker().darker().darker();
			}
			return Color.RED;
		}
		if (this.mCreature.hitPoints <= 0) {
			return Color.GREEN.darker().darker();
		}
		return Color.GREEN;
	}

	public void setActive(final boolean pIsActive) {
		this.mIsActive = pIsActive;
		this.setBackground(this.mIsActive ? ACTIVE : INACTIVE);
		this.setToolTipText(UCreature2Html.getHtml(this.mCreature));
	}

	@Override
	protected void paint7_preChildren(final Graphics pG) {
		JcUGraphics.setMaxQuality(pG);

		final String crtName = this.mCreature.name == null ? " " : this.mCreature.name;

		// pick font size according to height
		final Font f = pG.getFont();
		final FontRenderContext frc = new FontRenderContext(null, false, false);

		final Rectangle2D maxCharBounds = f.getMaxCharBounds(frc);
		// Scales the size so the font's largest character box matches the panel height: height 40,
		// size 12 and a max box height of 16 give 40 * 12 / 16 = 30.
		final float newFontSize = (float) (getHeight() * f.getSize2D() / maxCharBounds.getHeight());

		final Font f2 = f.deriveFont(newFontSize);
		pG.setFont(f2);

		final Dimension d = JcUFont.getTextDimension(pG, crtName);
		final int heightLeft = (this.getHeight() - d.height) / 2;

		// y for strings to match new font
		final Rectangle2D newMaxCharBounds = f2.getMaxCharBounds(frc);
		// The max bounds' Y is the negative ascent, so negating it puts the baseline one ascent
		// below the top, shifted down by half the height the text leaves free.
		final int y = (int) (-newMaxCharBounds.getY() + heightLeft);

		String iniString = this.mCreature.initiative == null ? "-" : this.mCreature.initiative + "";
		// Drops the decimal part of the float text, so 14.0 becomes "14".
		if (iniString.contains(".")) {
			iniString = iniString.substring(0, iniString.indexOf("."));
		}
		// Inactive rows right-align the initiative in two characters: "7" becomes " 7", and longer
		// text keeps only its last two characters.
		if (!this.mIsActive) {
			iniString = "    " + iniString;
			iniString = iniString.substring(iniString.length() - 2);
		}

		iniString += (this.mIsActive ? " " : "  ") + crtName;
		final String longString = iniString + " (AC " + this.mCreature.armorClass + ", HP " + this.mCreature.hitPoints
				+ (this.mCreature.temporaryHitPoints < 1 ? "" : ", THP " + this.mCreature.temporaryHitPoints) + ")";

		final Color creatureColor = this.getCreatureColor();

		// The full line is drawn dark first, then the initiative-and-name prefix in full colour
		// from the same start point, so only the bracketed stats stay dark.
		pG.setColor(creatureColor.darker().darker().darker().darker());
		pG.drawString(longString, 0, y);
		pG.setColor(creatureColor);
		pG.drawString(iniString, 0, y);
	}

	@Override
	public Dimension getPreferredSize() {
		// Both sides are Short.MAX_VALUE; an active row asks for twice the height of an inactive
		// one.
		return GL.dim(Short.MAX_VALUE, Short.MAX_VALUE * (this.mIsActive ? 2 : 1));
	}

	/**
	 * Prints the max character bounds for font sizes 0 to 199, the same metrics the font scaling
	 * in painting relies on.
	 */
	public static void main(final String[] args) {
		final Font f = new Font(null);
		System.out.println(f);
		final FontRenderContext frc = new FontRenderContext(null, false, false);

		for (int i = 0; i < 200; i++) {
			final Font f2 = f.deriveFont((float) i);
			final Rectangle2D max = f2.getMaxCharBounds(frc);

			System.out.println(i + "\t" + f2.getSize2D() + "\t" + max.getY() + "/" + max.getHeight() + "\t"
					+ max.getHeight() / max.getY());
		}

	}
}
