/*
 * Stores one window class's bounds and field texts in java.util.prefs, under a node named by
 * JcUApp's name and then the class name. Fields have no names, so each gets a key from the order
 * in which it is first loaded or saved, and that order must stay the same from run to run.
 * saveBounds is the only step that flushes, so texts put by save are written then too.
 */
package jc.lib.gui.window;

import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JTextField;

import jc.lib.lang.app.JcUApp;

/**
 * The saved settings of one window class: its bounds and the texts of its fields, kept in the
 * user's preferences under the application's name.
 */
public class JcWindowSettings {

	/**
	 * The node is fixed at construction, so JcUApp.init must run before any window builds its
	 * settings.
	 */
	private final Preferences				mPrefs;
	/**
	 * A field's index in this list gives its key.
	 */
	private final ArrayList<JTextField>	mFields	= new ArrayList<>();

	public JcWindowSettings(final Class<?> pWindowClass) {
		// Example: app "JcTest" and class a.B give the node JcTest/a.B under the user root.
		this.mPrefs = Preferences.userRoot().node(JcUApp.getName()).node(pWindowClass.getName());
	}

	/**
	 * Fields are told apart by the order they are first loaded or saved in.
	 */
	private String getKey(final JTextField pField) {
		// Example: the first field seen gets "text0", the second "text1"; seeing a field again
		// keeps its key.
		if (!this.mFields.contains(pField)) this.mFields.add(pField);
		return "text" + this.mFields.indexOf(pField);
	}

	public void load(final JTextField pField, final String pDefault) {
		// pDefault is used when nothing was saved under that key.
		pField.setText(this.mPrefs.get(this.getKey(pField), pDefault));
	}

	public void save(final JTextField pField) {
		this.mPrefs.put(this.getKey(pField), pField.getText());
	}

	/**
	 * @return false when no bounds were saved yet, so the window keeps its own.
	 */
	public boolean loadBounds(final Window pWindow) {
		final int width = this.mPrefs.getInt("width", 0);
		// Width 0 means no bounds were saved, since saveBounds stores the window's own width.
		if (width < 1) return false;
		// x, y and height have defaults too, but all four are stored together.
		pWindow.setBounds(this.mPrefs.getInt("x", 0), this.mPrefs.getInt("y", 0), width, this.mPrefs.getInt("height", 0));
		return true;
	}

	/**
	 * Stores the bounds and writes all settings through.
	 */
	public void saveBounds(final Window pWindow) {
		final Rectangle r = pWindow.getBounds();
		this.mPrefs.putInt("x", r.x);
		this.mPrefs.putInt("y", r.y);
		this.mPrefs.putInt("width", r.width);
		this.mPrefs.putInt("height", r.height);
		try {
			// The error is only printed, so a failed flush does not stop the window from closing.
			this.mPrefs.flush();
		} catch (final BackingStoreException e) {
			System.err.println("JcWindowSettings.saveBounds() " + e);
		}
	}

}
