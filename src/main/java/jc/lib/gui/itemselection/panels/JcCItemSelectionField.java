/*
 * A JComboBox that reports every action as EVENT_SELECTION_CHANGED, asks for a fixed preferred
 * width and swaps its whole model when given new items. Listeners get the field itself and read
 * the choice with the typed getSelectedItem.
 */
package jc.lib.gui.itemselection.panels;

import java.awt.Dimension;
import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import jc.lib.gui.itemselection.enums.JcEItemSelectionMode;
import jc.lib.lang.thread.event.JcEvent;

/**
 * A drop-down of objects; {@link JcEItemSelectionMode#OBJECT_SINGLE} is the one mode, so one
 * object is picked at a time.
 */
public class JcCItemSelectionField<T> extends JComboBox<T> {

	private static final long							serialVersionUID		= -2529436197290587165L;

	/**
	 * Pixels.
	 */
	private static final int							PREFERRED_WIDTH			= 250;

	public final JcEvent<JcCItemSelectionField<T>>	EVENT_SELECTION_CHANGED	= new JcEvent<>();

	public JcCItemSelectionField(final JcEItemSelectionMode pMode) {
		// Every ActionEvent fires the event, including a selection made by code through
		// setSelectedItem.
		this.addActionListener(pE -> this.EVENT_SELECTION_CHANGED.trigger(this));
	}

	/**
	 * Items can have long texts, so the field asks for a fixed width and only its own height.
	 */
	@Override
	public Dimension getPreferredSize() {
		// Example: with a 30 px high row, the field asks for 250 by 30.
		return new Dimension(PREFERRED_WIDTH, super.getPreferredSize().height);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getSelectedItem() {
		// The cast is unchecked; it is right as long as only T items are put in, as
		// setAvailableItems does.
		return (T) super.getSelectedItem();
	}

	/**
	 * Replaces the items and leaves none selected. The new model gets its selection before it is
	 * set, so no event fires.
	 */
	public void setAvailableItems(final Collection<T> pItems) {
		// The items are copied into a Vector, so later changes to pItems do not show.
		final DefaultComboBoxModel<T> model = new DefaultComboBoxModel<>(new Vector<>(pItems));
		// Without this, the model would preselect the first item.
		model.setSelectedItem(null);
		this.setModel(model);
	}

}
