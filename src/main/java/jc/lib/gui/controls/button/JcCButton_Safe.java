/*
 * A JButton that runs a BiConsumer on each click and shows any exception it throws in a warning
 * dialog.
 */
package jc.lib.gui.controls.button;

import java.awt.event.ActionEvent;
import java.util.function.BiConsumer;

import javax.swing.JButton;

import jc.lib.gui.window.dialog.JcUDialog;

/**
 * A button whose listener's exceptions are shown to the user as a warning instead of being lost on
 * the event thread.
 */
public class JcCButton_Safe extends JButton {

	private static final long serialVersionUID = -3021517925370474213L;

	public JcCButton_Safe(final String pText, final BiConsumer<JcCButton_Safe, ActionEvent> pListener) {
		// A null tooltip means the button has none.
		this(pText, pListener, null);
	}

	public JcCButton_Safe(final String pText, final BiConsumer<JcCButton_Safe, ActionEvent> pListener, final String pToolTip) {
		super(pText);
		this.setToolTipText(pToolTip);
		this.addActionListener(pE -> {
			try {
				pListener.accept(this, pE);
			} catch (final Exception e) {
				JcUDialog.showWarning(this, e.toString());
			}
		});
	}

}
