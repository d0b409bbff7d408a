/*
 * Tests the initiative row panel for one creature. It checks the fill colour by side and hit
 * points, the doubled height and tooltip when active, the double-click event, and the font-size
 * table printed by main. Rows are painted into an off-screen image, which is then searched for an
 * exact colour.
 */
package jc.games.penandpaper.initiative.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import jc.games.penandpaper.initiative.logic.Creature;

@SuppressWarnings("deprecation")
public class EntityDisplayPanelTest {

	/**
	 * Builds a row for an Orc with initiative 12, varying only the side and the hit points.
	 */
	private static EntityDisplayPanel row(final boolean pIsEnemy, final int pHitPoints) {
		final Creature c = new Creature();
		c.name = "Orc";
		c.isEnemy = pIsEnemy;
		c.hitPoints = (short) pHitPoints;
		c.initiative = Float.valueOf(12);
		return new EntityDisplayPanel(c);
	}

	/**
	 * The row is never laid out, so setSize is needed before painting at 600 by 60. Every pixel is
	 * then scanned for an exact RGB match.
	 */
	private static boolean paints(final EntityDisplayPanel pRow, final Color pColor) {
		pRow.setSize(600, 60);
		final BufferedImage image = new BufferedImage(600, 60, BufferedImage.TYPE_INT_RGB);
		pRow.paint(image.getGraphics());
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == pColor.getRGB()) return true;
			}
		}
		return false;
	}

	@Test
	public void paintsEnemiesRedAndFriendsGreenDarkerAtZeroHp() {
		assertTrue(paints(row(true, 7), Color.RED));
		assertTrue(paints(row(false, 7), Color.GREEN));
		// At zero hit points the enemy colour is darkened three times and the friend colour twice.
		assertTrue(paints(row(true, 0), Color.RED.darker().darker().darker()));
		assertTrue(paints(row(false, 0), Color.GREEN.darker().darker()));
	}

	@Test
	public void activeRowHasTooltipAndTwiceTheHeight() {
		final EntityDisplayPanel row = row(true, 7);
		row.setActive(false);
		final int height = row.getPreferredSize().height;
		row.setActive(true);
		// Preferred height is measured inactive and then active, and the active row must be
		// exactly double.
		assertEquals(2 * height, row.getPreferredSize().height);
		assertTrue(row.getToolTipText().startsWith("<html><b>Orc</b>"));
		assertEquals(EntityDisplayPanel.ACTIVE, row.getBackground());
	}

	@Test
	public void doubleClickFiresEvent() {
		final EntityDisplayPanel row = row(false, 7);
		final AtomicInteger clicks = new AtomicInteger();
		row.EVENT_DBLCLICK.addListener(p -> clicks.incrementAndGet());
		// The single click must not fire the event; only the click count of 2 does, so the count
		// ends at 1.
		row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
		assertEquals(1, clicks.get());
	}

	@Test
	public void mainPrintsARowPerFontSize() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			EntityDisplayPanel.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		final String[] lines = printed.toString().split("\n");
		// main prints 201 lines, and the line at index 13 starts with 12 and 12.0, separated by a
		// tab.
		assertEquals(201, lines.length);
		assertTrue(lines[13].startsWith("12\t12.0\t"));
	}

}
