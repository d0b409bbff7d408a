/*
 * Puts a JList in a BorderLayout panel that can swap between plain and scrolling, and turns left
 * double clicks into EVENT_MOUSE_LEFT_DBLCLICK.
 */
package jc.lib.gui.itemselection.panels;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import jc.lib.lang.thread.event.JcEvent;

/**
 * A JList in a panel.
 */
public class JcCList<T> extends JPanel {

	private static final long			serialVersionUID			= 5139637745372815546L;

	public final JcEvent<JcCList<T>>	EVENT_MOUSE_LEFT_DBLCLICK	= new JcEvent<>();

	/**
	 * Stays the same object through setScrolling; only its wrapper changes.
	 */
	private final JList<T>				gList						= new JList<>();

	public JcCList() {
		super(new BorderLayout());
		this.add(this.gList, BorderLayout.CENTER);
		this.gList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent pE) {
				// A click count of exactly 2, so a third fast click, with count 3, does not fire
				// again.
				if (SwingUtilities.isLeftMouseButton(pE) && pE.getClickCount() == 2) JcCList.this.EVENT_MOUSE_LEFT_DBLCLICK.trigger(JcCList.this);
			}
		});
	}

	/**
	 * With true, the list scrolls inside the panel.
	 */
	public void setScrolling(final boolean pScrolling) {
		// Drops the old child, either the list or its scroll pane, before adding the new one.
		this.removeAll();
		this.add(pScrolling ? new JScrollPane(this.gList) : this.gList, BorderLayout.CENTER);
		// Redoes the layout now that the child has changed.
		this.revalidate();
	}

	public T getSelectedItem() {
		// Null when nothing is selected; with several selected, the first.
		return this.gList.getSelectedValue();
	}

	public void setListData(final Collection<T> pItems) {
		// Copied into a Vector, so later changes to pItems do not show.
		this.gList.setListData(new Vector<>(pItems));
	}

}
