/*
 * Shows three sample creatures, one EntityDisplayPanel each, stacked in a vertical frame, so the
 * rows can be looked at and edited by hand. A double click on a row opens EntityEditDialog for
 * that row's creature and then repaints the row. JcUApp.init runs before any window is built, so
 * settings are saved under the test's name.
 */
package jc.games.penandpaper.initiative.gui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

import jc.games.penandpaper.initiative.logic.Creature;
import jc.lib.gui.util.JcUGui;
import jc.lib.lang.app.JcUApp;

final class EntityDisplayPanel_Test {

	private EntityDisplayPanel_Test() {
	}

	/**
	 * Armor class is fixed at 15; only the values that the rows differ in are parameters.
	 */
	private static Creature createCreature(final String pName, final boolean pIsEnemy, final short pHitPoints, final short pTemporaryHitPoints, final float pInitiative) {
		final Creature ret = new Creature();
		ret.name = pName;
		ret.isEnemy = pIsEnemy;
		ret.armorClass = 15;
		ret.hitPoints = pHitPoints;
		ret.temporaryHitPoints = pTemporaryHitPoints;
		// initiative is a Float, where null means none has been set.
		ret.initiative = Float.valueOf(pInitiative);
		return ret;
	}

	@SuppressWarnings("deprecation")
	public static void main(final String... args) {
		JcUGui.setSystemLookAndFeel();
		// Must run before any settings-saving window is built, since those read the name once,
		// when constructed.
		JcUApp.init("TestEntityDisplayPanel", 1);

		final JFrame gFrame = new JFrame("Initiative");
		gFrame.setLayout(new BoxLayout(gFrame.getContentPane(), BoxLayout.Y_AXIS));
		final Creature[] creatures = { //
				createCreature("Fighter", false, (short) 24, (short) 0, 17), //
				createCreature("Goblin", true, (short) 7, (short) 0, 12), //
				createCreature("Orc", true, (short) 0, (short) 5, 8) };
		for (final Creature c : creatures) {
			final EntityDisplayPanel gPanel = new EntityDisplayPanel(c);
			// The first row is the one whose turn it is.
			gPanel.setActive(c == creatures[0]);
			// The row is repainted after the dialog returns, so it shows the creature's current
			// values.
			gPanel.EVENT_DBLCLICK.addListener(pPanel -> {
				EntityEditDialog.editCreature(pPanel.getCreature());
				pPanel.repaint();
			});
			gFrame.add(gPanel);
		}
		// DISPOSE_ON_CLOSE lets the program end once this frame is closed and no other window is
		// left.
		gFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Fixed, since the rows prefer huge sizes.
		gFrame.setSize(900, 200);
		gFrame.setLocationRelativeTo(null);
		gFrame.setVisible(true);
	}

}
