/*
 * Opens the creature edit dialog on its own, with the system look and feel and no creature
 * preloaded.
 */
package jc.games.penandpaper.initiative.gui;

import java.io.IOException;

import jc.lib.gui.util.JcUGui;
import jc.lib.lang.app.JcUApp;

final class EntityEditDialog_Test {

	private EntityEditDialog_Test() {
	}

	public static void main(final String... args) throws IOException {
		JcUGui.setSystemLookAndFeel();
		JcUApp.init("TestEntityEditDialog", 1);

		EntityEditDialog.editCreature(null);
	}

}
