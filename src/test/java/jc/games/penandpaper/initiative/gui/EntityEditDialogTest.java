/*
 * Tests the modal creature editor end to end. editCreature blocks until the dialog closes, so each
 * test calls it on a separate thread. The test then takes the showing dialog and drives its named
 * fields and buttons on the EDT. Results come back through a Future read with a five-second limit.
 * The creatures file in the working directory and the CreatureManager list are shared state. So
 * the file is moved aside for the whole class, and both are cleared after each test.
 */
package jc.games.penandpaper.initiative.gui;

import static jc.games.penandpaper.SwingTestUtil.answer;
import static jc.games.penandpaper.SwingTestUtil.button;
import static jc.games.penandpaper.SwingTestUtil.clickLater;
import static jc.games.penandpaper.SwingTestUtil.field;
import static jc.games.penandpaper.SwingTestUtil.onEdt;
import static jc.games.penandpaper.SwingTestUtil.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.Monster;
import jc.games.penandpaper.initiative.logic.Creature;
import jc.games.penandpaper.initiative.logic.CreatureManager;
import jc.lib.gui.controls.tagged.TagValue;
import jc.lib.gui.itemselection.panels.JcCItemSelectionField;
import jc.lib.gui.panel.labeled.JcCLabelControl;

public class EntityEditDialogTest {

	/**
	 * Both paths are relative to the working directory: SAVED is the file the tests read back
	 * after saving, and KEPT holds the developer's file in the meantime.
	 */
	private static final File	SAVED	= new File("creatures.bin");
	private static final File	KEPT	= new File("creatures.bin.kept");

	private EntityEditDialog	mDialog;

	/**
	 * A developer's own saved creatures are set aside while the tests run.
	 */
	@BeforeClass
	public static void keepSavedCreatures() throws Exception {
		// REPLACE_EXISTING lets a KEPT file left from an earlier aborted run be overwritten.
		if (SAVED.exists()) Files.move(SAVED.toPath(), KEPT.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	@AfterClass
	public static void restoreSavedCreatures() throws Exception {
		// Anything the tests wrote is deleted before the kept file is moved back.
		Files.deleteIfExists(SAVED.toPath());
		if (KEPT.exists()) Files.move(KEPT.toPath(), SAVED.toPath());
	}

	/**
	 * A failed test may leave its dialog open: it goes, so the next test finds its own.
	 */
	@After
	public void clearSavedCreatures() throws Exception {
		// Every test opens a dialog before ending, so mDialog is set when this runs.
		onEdt(() -> {
			this.mDialog.dispose();
			return null;
		});
		// The shared creature list and the file are emptied so the next test starts without saved
		// creatures.
		CreatureManager.getAll().clear();
		Files.deleteIfExists(SAVED.toPath());
	}

	private Future<Creature> open(final Creature pCreature) throws Exception {
		// editCreature runs on its own thread because it does not return until the dialog closes.
		// The open dialog is then taken with showing and kept for the helpers below.
		final Future<Creature> ret = Executors.newSingleThreadExecutor().submit(() -> EntityEditDialog.editCreature(pCreature));
		this.mDialog = (EntityEditDialog) showing(EntityEditDialog.class);
		return ret;
	}

	private String text(final String pField) throws Exception {
		// Fields are read by their private names, always on the EDT.
		return onEdt(() -> ((TagValue) field(this.mDialog, pField)).getText());
	}

	private void setText(final String pField, final String pText) throws Exception {
		onEdt(() -> {
			((TagValue) field(this.mDialog, pField)).setText(pText);
			return null;
		});
	}

	private void click(final String pButton) throws Exception {
		onEdt(() -> {
			button(this.mDialog, pButton).doClick();
			return null;
		});
	}

	private boolean isEnemy() throws Exception {
		return onEdt(() -> ((JCheckBox) field(this.mDialog, "gChkIsEnemy")).isSelected());
	}

	@SuppressWarnings("unchecked")
	private <T> JcCItemSelectionField<T> list(final String pField) throws Exception {
		// The selection fields are wrapped in labelled controls, and the item selection control
		// inside is returned.
		return ((JcCLabelControl<JcCItemSelectionField<T>>) field(this.mDialog, pField)).getControlComponent();
	}

	private static Creature creature(final String pName, final boolean pIsEnemy) {
		final Creature ret = new Creature();
		ret.name = pName;
		ret.armorClass = 15;
		ret.amount = 2;
		ret.initiative = Float.valueOf(14);
		ret.isEnemy = pIsEnemy;
		return ret;
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<Creature> readSaved() throws Exception {
		// The saved file holds one serialized ArrayList of creatures.
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(SAVED))) {
			return (ArrayList<Creature>) ois.readObject();
		}
	}

	@Test
	public void okReturnsTheEditedCreatureCancelAndCloseReturnNull() throws Exception {
		final Creature goblin = creature("Goblin", true);
		Future<Creature> result = this.open(goblin);
		assertEquals("Goblin", this.text("gTxtName"));
		// Initiative 14 shows as "14.0" because it is a Float.
		assertEquals("14.0", this.text("gTxtInitiative"));
		this.setText("gTxtName", "Hobgoblin");
		this.setText("gTxtArmorClass", "tough");
		this.setText("gTxtAmount", "");
		this.setText("gTxtHitPoints", "1,100");
		this.click("OK");
		// OK returns the very object that was passed in, edited in place.
		assertSame(goblin, result.get(5, TimeUnit.SECONDS));
		assertEquals("Hobgoblin", goblin.name);
		// Input that cannot be read falls back to a default: "tough" gives armour class 10 and a
		// blank amount gives 1. "1,100" is read as 1100 with the comma dropped.
		assertEquals(10, goblin.armorClass);
		assertEquals(1, goblin.amount);
		assertEquals(1100, goblin.hitPoints);

		result = this.open(goblin);
		clickLater(this.mDialog, "Cancel");
		// Cancel yields null, and so does closing the window below.
		assertNull(result.get(5, TimeUnit.SECONDS));

		result = this.open(goblin);
		onEdt(() -> {
			// A WINDOW_CLOSING event acts as the user closing the window.
			this.mDialog.dispatchEvent(new WindowEvent(this.mDialog, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertNull(result.get(5, TimeUnit.SECONDS));
	}

	@Test
	public void blankInitiativeIsNone() throws Exception {
		final Creature goblin = creature("Goblin", true);
		final Future<Creature> result = this.open(goblin);
		this.setText("gTxtName", "Hobgoblin");
		this.setText("gTxtInitiative", " ");
		clickLater(this.mDialog, "OK");
		assertSame(goblin, result.get(5, TimeUnit.SECONDS));
		assertEquals("Hobgoblin", goblin.name);
		// A whitespace-only initiative is stored as null, meaning no initiative.
		assertNull(goblin.initiative);
	}

	@Test
	public void templatesFillTheFields() throws Exception {
		// One creature is added before opening, so the creature list has an entry at index 0.
		CreatureManager.getAll().add(creature("Ally", false));
		final Future<Creature> result = this.open(new Creature());
		final JcCItemSelectionField<Monster> monsters = this.list("gTxtSelectMonster");
		onEdt(() -> {
			for (int i = 0; i < monsters.getItemCount(); i++) {
				// Selecting Wolf fills the name, skills and the initiative modifier 2, and ticks
				// the enemy box.
				if ("Wolf".equals(monsters.getItemAt(i).name)) monsters.setSelectedIndex(i);
			}
			return null;
		});
		assertEquals("Wolf", this.text("gTxtName"));
		assertEquals("Perception +3, Stealth +4", this.text("gTxtSkills"));
		assertEquals("2", this.text("gTxtInitiative"));
		assertTrue(this.isEnemy());

		final JcCItemSelectionField<Creature> creatures = this.list("gTxtSelectCreature");
		onEdt(() -> {
			creatures.setSelectedIndex(0);
			return null;
		});
		assertEquals("Ally", this.text("gTxtName"));
		// A creature template copies its own Float initiative and its friendly side.
		assertEquals("14.0", this.text("gTxtInitiative"));
		assertFalse(this.isEnemy());
		clickLater(this.mDialog, "Cancel");
		result.get(5, TimeUnit.SECONDS);
	}

	@Test
	public void savedCreaturesAreAddedSavedAndRemovedWhenConfirmed() throws Exception {
		final Future<Creature> result = this.open(new Creature());
		final JcCItemSelectionField<Creature> creatures = this.list("gTxtSelectCreature");
		this.click("Add New");
		// Add New on a fresh creature with no name entered leaves the list empty.
		assertTrue(CreatureManager.getAll().isEmpty());

		this.setText("gTxtName", "Ogre");
		this.setText("gTxtInitiative", "-1");
		// clickLater is used because this click opens a confirmation, and answer then presses the
		// chosen button in it.
		clickLater(this.mDialog, "Add New");
		answer("No");
		// Answering No writes no file.
		assertFalse(SAVED.exists());

		clickLater(this.mDialog, "Add New");
		answer("Yes");
		// After Yes, a message confirms the save, and both the file and the list hold the Ogre.
		assertEquals("New Creature saved.", answer("OK"));
		assertEquals("Ogre", readSaved().get(0).name);
		assertEquals(1, (int) onEdt(creatures::getItemCount));

		this.setText("gTxtHitPoints", "59");
		// Save overwrites the saved creature with the new hit points after a confirmation and a
		// message.
		clickLater(this.mDialog, "Save");
		answer("Yes");
		answer("OK");
		assertEquals(59, readSaved().get(0).hitPoints);

		// After confirmation, Remove empties both the file and the list.
		clickLater(this.mDialog, "Remove");
		answer("Yes");
		answer("OK");
		assertTrue(readSaved().isEmpty());
		assertEquals(0, (int) onEdt(creatures::getItemCount));
		clickLater(this.mDialog, "Cancel");
		result.get(5, TimeUnit.SECONDS);
	}

}
