/*
 * Modal dialog that shows a creature's stats in text fields and lets the user fill them from a
 * saved creature or a loaded monster. On OK it writes the fields back into the creature it was
 * opened with. Template lists come from CreatureManager and AideddMonsterLoader. The Remove, Save
 * and Add New buttons look up or build creatures by the Name field, change the CreatureManager
 * list, persist it with saveAll and reload both lists. editCreature is the entry point: it blocks
 * until the dialog is disposed, then reads the OK flag set by the button handlers.
 */
package jc.games.penandpaper.initiative.gui;

import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import jc.games.penandpaper.dnd.dnd5e.arena.logic.AbilityScore;
import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.AideddMonsterLoader;
import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.Monster;
import jc.games.penandpaper.initiative.logic.Creature;
import jc.games.penandpaper.initiative.logic.CreatureManager;
import jc.lib.container.iterable.JcUIterable;
import jc.lib.gui.controls.button.JcCButton_Safe;
import jc.lib.gui.controls.tagged.TagValue;
import jc.lib.gui.enums.JcEAxis;
import jc.lib.gui.enums.JcEDimendionSelector;
import jc.lib.gui.itemselection.enums.JcEItemSelectionMode;
import jc.lib.gui.itemselection.panels.JcCItemSelectionField;
import jc.lib.gui.panel.labeled.JcCLabelControl;
import jc.lib.gui.util.JcUComponent;
import jc.lib.gui.window.dialog.JcDialogBase;
import jc.lib.gui.window.dialog.JcEDialogResult;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.lang.string.JcUString;
import jc.lib.lang.variable.primitives.JcUByte;
import jc.lib.lang.variable.primitives.JcUFloat;
import jc.lib.lang.variable.primitives.JcUInt;
import jc.lib.lang.variable.primitives.JcUShort;
import jc.lib.math.enums.JcEExtremumSelector;

public class EntityEditDialog extends JcDialogBase {

	private static final long								serialVersionUID	= -6523078523485363853L;
	private static final int								STRUT_HEIGHT		= 6;

	/**
	 * Blocks in setVisible until a button handler disposes the dialog. Returns the same creature,
	 * edited in place, or null when OK was not pressed.
	 */
	public static Creature editCreature(final Creature pCreature) {
		final EntityEditDialog d = new EntityEditDialog(pCreature);
		d.setModal(true);
		d.setVisible(true);

		if (!d.mOK) {
			return null;
		}

		return pCreature;
	}

	/**
	 * Choosing an entry in either list copies its stats into the fields below; the lists' content
	 * is refilled by loadTemplates.
	 */
	private final JcCLabelControl<JcCItemSelectionField<Creature>>	gTxtSelectCreature		= new JcCLabelControl<>("Creatures: ", (new JcCItemSelectionField<>(JcEItemSelectionMode.OBJECT_SINGLE)));
	private final JcCLabelControl<JcCItemSelectionField<Monster>>	gTxtSelectMonster		= new JcCLabelControl<>("Monsters: ", (new JcCItemSelectionField<>(JcEItemSelectionMode.OBJECT_SINGLE)));
	private final TagValue											gTxtName				= new TagValue("Name: ");
	private final TagValue											gTxtType				= new TagValue("Type: ");
	private final TagValue											gTxtArmorClass			= new TagValue("ArmorClass: ");
	private final TagValue											gTxtHitPoints			= new TagValue("Hit Points: ");
	private final TagValue											gTxtSpeed				= new TagValue("Speed: ");
	private final TagValue											gTxtStrength			= new TagValue("Strength: ");
	private final TagValue											gTxtDexterity			= new TagValue("Dexterity: ");
	private final TagValue											gTxtConstitution		= new TagValue("Constitution: ");
	private final TagValue											gTxtIntelligence		= new TagValue("Intelligence: ");
	private final TagValue											gTxtWisdom				= new TagValue("Wisdom: ");
	private final TagValue											gTxtCharisma			= new TagValue("Charisma: ");
	private final TagValue											gTxtSkills				= new TagValue("Skills: ");
	private final TagValue											gTxtSenses				= new TagValue("Senses: ");
	private final TagValue											gTxtLanguages			= new TagValue("Languages: ");
	private final TagValue											gTxtChallenge			= new TagValue("Challenge: ");
	private final TagValue											gTxtSourceBook			= new TagValue("Source Book: ");

	/**
	 * These fields describe the combat entry rather than the stat block. Choosing a monster leaves
	 * them untouched except Initiative, which displayMonster sets, and Is Enemy.
	 */
	private final TagValue											gTxtAmount				= new TagValue("Amount: ");
	private final JCheckBox											gChkRandomHitPoints		= new JCheckBox("Random Hit Points?");
	private final TagValue											gTxtInitiative			= new TagValue("Initiative: ");
	private final JCheckBox											gChkRandomInitiative	= new JCheckBox("Random Initiative?");
	private final JCheckBox											gChkIsEnemy				= new JCheckBox("Is Enemy?");
	private final TagValue											gTxtTemporaryHitPoints	= new TagValue("Temporary HP: ");

	private final JcCButton_Safe									gBtnRemove				= new JcCButton_Safe("Remove", (s, e) -> EntityEditDialog.this.gBtnRemove_click(), "Permanently removes a creature from saved creature templates.");
	private final JcCButton_Safe									gBtnSave				= new JcCButton_Safe("Save", (s, e) -> EntityEditDialog.this.gBtnSave_click(), "Overwrites the stats of the current creature, if the names match.");
	private final JcCButton_Safe									gBtnAddNew				= new JcCButton_Safe("Add New", (s, e) -> EntityEditDialog.this.gBtnAddNew_click(), "Adds the creature as new creature.");

	private final Creature											mCreature;

	/**
	 * Set true only in gBtnOK_Click; editCreature reads it after the modal dialog returns.
	 */
	private boolean													mOK						= false;

	public EntityEditDialog(final Creature pCreature) {
		this.mCreature = pCreature;
		this.getChildComponentPanel().setBorder(new TitledBorder(""));

		this.getChildComponentPanel().setLayout(new BoxLayout(this.getChildComponentPanel(), BoxLayout.Y_AXIS));

		{
			final JPanel panTemplates = new JPanel();
			panTemplates.setBorder(new TitledBorder("Saved:"));
			panTemplates.setLayout(new BoxLayout(panTemplates, BoxLayout.Y_AXIS));
			panTemplates.add(this.gTxtSelectCreature);
			panTemplates.add(this.gTxtSelectMonster);
			this.getChildComponentPanel().add(panTemplates);
		}

		{
			final JPanel panMonster = new JPanel();
			panMonster.setBorder(new TitledBorder("Monster:"));
			panMonster.setLayout(new BoxLayout(panMonster, BoxLayout.Y_AXIS));
			panMonster.add(this.gTxtName);
			panMonster.add(this.gTxtType);
			panMonster.add(Box.createVerticalStrut(STRUT_HEIGHT));
			panMonster.add(this.gTxtArmorClass);
			panMonster.add(this.gTxtHitPoints);
			panMonster.add(this.gTxtSpeed);
			panMonster.add(Box.createVerticalStrut(STRUT_HEIGHT));
			panMonster.add(this.gTxtStrength);
			panMonster.add(this.gTxtDexterity);
			panMonster.add(this.gTxtConstitution);
			panMonster.add(this.gTxtIntelligence);
			panMonster.add(this.gTxtWisdom);
			panMonster.add(this.gTxtCharisma);
			panMonster.add(Box.createVerticalStrut(STRUT_HEIGHT));
			panMonster.add(this.gTxtSkills);
			panMonster.add(this.gTxtSenses);
			panMonster.add(this.gTxtLanguages);
			panMonster.add(this.gTxtChallenge);
			panMonster.add(Box.createVerticalStrut(STRUT_HEIGHT));
			panMonster.add(this.gTxtSourceBook);
			this.getChildComponentPanel().add(panMonster);
		}

		{
			final JPanel panCreature = new JPanel();
			panCreature.setBorder(new TitledBorder("Creature:"));
			panCreature.setLayout(new BoxLayout(panCreature, BoxLayout.Y_AXIS));
			panCreature.add(this.gTxtAmount);
			panCreature.add(this.gChkRandomHitPoints);
			panCreature.add(this.gTxtInitiative);
			panCreature.add(this.gChkRandomInitiative);
			panCreature.add(this.gChkIsEnemy);
			panCreature.add(this.gTxtTemporaryHitPoints);
			this.getChildComponentPanel().add(panCreature);
		}

		{
			final JPanel panManage = new JPanel();
			panManage.setBorder(new TitledBorder("Manage:"));
			panManage.setLayout(new BoxLayout(panManage, BoxLayout.X_AXIS));
			panManage.add(this.gBtnRemove);
			panManage.add(Box.createHorizontalGlue());
			panManage.add(this.gBtnSave);
			panManage.add(Box.createHorizontalStrut(STRUT_HEIGHT));
			panManage.add(this.gBtnAddNew);
			this.getChildComponentPanel().add(panManage);
		}

		{
			// match the width of all labels
			final ArrayList<JLabel> allLabels = JcUComponent.getChildren(this, JLabel.class, true);
			// Must run after every panel is added, because only labels already in the component
			// tree, searched recursively, are collected.
			JcUComponent.setSizesByMinMax(allLabels, JcEExtremumSelector.MAX, JcEAxis.X, JcEDimendionSelector.ALL);
		}

		// Selecting a saved creature fills every field, including amount, the random flags and
		// temporary HP.
		this.gTxtSelectCreature.getControlComponent().EVENT_SELECTION_CHANGED.addListener(s -> {
			this.displayCreature(s.getSelectedItem());
		});
		// A monster fills only the stat block and initiative, then is marked as an enemy.
		this.gTxtSelectMonster.getControlComponent().EVENT_SELECTION_CHANGED.addListener(s -> {
			this.displayMonster(s.getSelectedItem());
			this.gChkIsEnemy.setSelected(true);
		});

		// The passed creature is shown last, so its values are what the fields hold when the
		// dialog opens; with a null creature the fields keep their initial text.
		this.loadTemplates();
		this.displayCreature(this.mCreature);
	}

	private void loadTemplates() {
		// Called again after each Remove, Save and Add New so the lists reflect the persisted set;
		// the monster list is reloaded each time as well.
		this.gTxtSelectCreature.getControlComponent().setAvailableItems(CreatureManager.getAll());
		this.gTxtSelectMonster.getControlComponent().setAvailableItems(AideddMonsterLoader.loadRealMonsters());
		System.out.println("EntityEditDialog.loadTemplates()");
	}

	private void displayMonster(final Monster pMonster) {
		// A cleared selection leaves the fields as they are.
		if (pMonster == null) { return; }

		this.gTxtName.setText(pMonster.name);
		this.gTxtType.setText(pMonster.type);
		this.gTxtArmorClass.setText(pMonster.armorClass + "");
		this.gTxtHitPoints.setText(pMonster.hitPoints + "");
		this.gTxtSpeed.setText(pMonster.speed + "");
		this.gTxtStrength.setText(pMonster.strength + "");
		this.gTxtDexterity.setText(pMonster.dexterity + "");
		this.gTxtConstitution.setText(pMonster.constitution + "");
		this.gTxtIntelligence.setText(pMonster.intelligence + "");
		this.gTxtWisdom.setText(pMonster.wisdom + "");
		this.gTxtCharisma.setText(pMonster.charisma + "");
		this.gTxtSkills.setText(pMonster.skills + "");
		this.gTxtSenses.setText(pMonster.senses + "");
		this.gTxtLanguages.setText(pMonster.languages + "");
		this.gTxtChallenge.setText(pMonster.challenge + "");
		this.gTxtSourceBook.setText(pMonster.sourceBook + "");

		// Initiative starts as the Dexterity modifier; displayCreature may replace it with a
		// stored value.
		this.gTxtInitiative.setText(AbilityScore.getModifierByStat(pMonster.dexterity) + "");
	}

	private void displayCreature(final Creature pCreature) {
		if (pCreature == null) { return; }

		// A Creature is passed where a Monster is expected, so the shared stat block is filled by
		// displayMonster before the creature-only fields.
		this.displayMonster(pCreature);
		this.gTxtAmount.setText(pCreature.amount + "");
		this.gChkRandomHitPoints.setSelected(pCreature.hasRandomHitpoints);

		final String iniString = pCreature.initiative == null ? "" : pCreature.initiative + "";
		// The stored initiative overwrites the field only when _isValidStr accepts its text;
		// otherwise the Dexterity modifier written by displayMonster stays.
		if (JcUString._isValidStr(iniString)) {
			this.gTxtInitiative.setText(iniString);
		}
		this.gChkRandomInitiative.setSelected(pCreature.hasRandomInitiative);
		this.gChkIsEnemy.setSelected(pCreature.isEnemy);
		this.gTxtTemporaryHitPoints.setText(pCreature.temporaryHitPoints + "");
	}

	/**
	 * Unparsable numbers fall back to defaults: AC, HP, the six abilities and temporary HP to 10,
	 * amount to 1, initiative to null (none).
	 */
	private void saveStatsToCreature(final Creature pCreature) {
		// Every field is overwritten, name included, so the target takes exactly what the dialog
		// shows.
		pCreature.name = this.gTxtName.getText();
		pCreature.type = this.gTxtType.getText();
		pCreature.armorClass = JcUByte.parse(this.gTxtArmorClass.getText(), (byte) 10);
		pCreature.hitPoints = JcUShort.parse(this.gTxtHitPoints.getText(), (short) 10);
		pCreature.speed = this.gTxtSpeed.getText();
		pCreature.strength = JcUByte.parse(this.gTxtStrength.getText(), (byte) 10);
		pCreature.dexterity = JcUByte.parse(this.gTxtDexterity.getText(), (byte) 10);
		pCreature.constitution = JcUByte.parse(this.gTxtConstitution.getText(), (byte) 10);
		pCreature.intelligence = JcUByte.parse(this.gTxtIntelligence.getText(), (byte) 10);
		pCreature.wisdom = JcUByte.parse(this.gTxtWisdom.getText(), (byte) 10);
		pCreature.charisma = JcUByte.parse(this.gTxtCharisma.getText(), (byte) 10);
		pCreature.skills = this.gTxtSkills.getText();
		pCreature.senses = this.gTxtSenses.getText();
		pCreature.languages = this.gTxtLanguages.getText();
		pCreature.challenge = this.gTxtChallenge.getText();
		pCreature.sourceBook = this.gTxtSourceBook.getText();

		pCreature.amount = JcUInt.parse(this.gTxtAmount.getText(), 1);
		pCreature.hasRandomHitpoints = this.gChkRandomHitPoints.isSelected();
		// A null initiative is drawn as "-" by EntityDisplayPanel and is not copied back into the
		// field by displayCreature.
		pCreature.initiative = JcUFloat.parse(this.gTxtInitiative.getText(), null);
		pCreature.hasRandomInitiative = this.gChkRandomInitiative.isSelected();
		pCreature.isEnemy = this.gChkIsEnemy.isSelected();
		pCreature.temporaryHitPoints = JcUShort.parse(this.gTxtTemporaryHitPoints.getText(), (short) 10);
	}

	@Override
	protected void gBtnOK_Click() {
		// Writes into the creature that editCreature returns, before the flag is set and the
		// dialog disposed, which ends the modal wait.
		this.saveStatsToCreature(this.mCreature);
		this.mOK = true;
		this.dispose();
	}

	@Override
	protected void gBtnCancel_Click() {
		this.mOK = false;
		this.dispose();
	}

	private void gBtnRemove_click() {
		final String name = this.gTxtName.getText();
		// An empty Name field makes the button do nothing, with no message; the same check guards
		// Save and Add New.
		if (name == null || name.length() < 1) { return; }

		final ArrayList<Creature> all = CreatureManager.getAll();
		// Finds the first template whose name equals the Name field exactly; the comparison is
		// case-sensitive.
		final Creature item = JcUIterable.getItem(all, t -> name.equals(t.name));
		if (item == null) {
			JcUDialog.showWarning(this, "Cannot find a Creautre with name [" + name + "]!");
			return;
		}

		final JcEDialogResult ans = JcUDialog.showConfirm(this, "Permantenly delete [" + item + "]?");
		if (ans.isDeny()) { return; }

		// removeIf drops every template with that name, not only the one shown in the prompt.
		all.removeIf(p -> name.equals(p.name));
		// The changed list is written out before the lists are reloaded, so the selection fields
		// show the saved state.
		CreatureManager.saveAll();
		this.loadTemplates();

		JcUDialog.showMessage(this, "Creature removed.");
	}

	private void gBtnSave_click() {
		final String name = this.gTxtName.getText();
		if (name == null || name.length() < 1) { return; }

		final ArrayList<Creature> all = CreatureManager.getAll();
		final Creature item = JcUIterable.getItem(all, t -> name.equals(t.name));
		if (item == null) {
			JcUDialog.showWarning(this, "Cannot find a Creature with name [" + name + "]!");
			return;
		}

		final JcEDialogResult ans = JcUDialog.showConfirm(this, "Overwrite stats of [" + item + "]?");
		if (ans.isDeny()) { return; }

		// The first matching template receives all field values, name included; further templates
		// with the same name are left unchanged.
		this.saveStatsToCreature(item);
		CreatureManager.saveAll();
		this.loadTemplates();

		JcUDialog.showMessage(this, "Stats saved.");
	}

	private void gBtnAddNew_click() {
		final String name = this.gTxtName.getText();
		if (name == null || name.length() < 1) { return; }

		// The new Creature is filled even if the user then declines; in that case it is dropped
		// without being stored.
		final Creature c = new Creature();
		// Fields are parsed before the prompt.
		this.saveStatsToCreature(c);

		final JcEDialogResult ans = JcUDialog.showConfirm(this, "Add Creature [" + c.name + "]?");
		if (ans.isDeny()) { return; }

		// No check for an existing name: adding a name twice gives two templates, of which Save
		// edits only the first while Remove deletes both.
		final ArrayList<Creature> all = CreatureManager.getAll();
		all.add(c);
		CreatureManager.saveAll();
		this.loadTemplates();

		JcUDialog.showMessage(this, "New Creature saved.");
	}

}
