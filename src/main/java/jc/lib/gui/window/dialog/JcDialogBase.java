/*
 * A dialog with an open content panel above right-aligned OK and Cancel buttons, which call
 * methods the subclass provides. The buttons are JcCButton_Safe, so an exception in either handler
 * shows as a warning instead of reaching the event thread. Size and place are set only when the
 * dialog is shown, after subclasses have filled the panel.
 */
package jc.lib.gui.window.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

import jc.lib.gui.controls.button.JcCButton_Safe;

/**
 * A dialog whose content goes into {@link #getChildComponentPanel()}, with OK and Cancel below it.
 * The close box disposes the dialog without calling either.
 */
public abstract class JcDialogBase extends JDialog {

	private static final long		serialVersionUID		= 6107209740307593187L;

	private final JPanel			gPanChildComponents		= new JPanel();
	/**
	 * The lambdas call the subclass's handler only when clicked, which is after construction.
	 */
	private final JcCButton_Safe	gBtnOK					= new JcCButton_Safe("OK", (pS, pE) -> this.gBtnOK_Click());
	private final JcCButton_Safe	gBtnCancel				= new JcCButton_Safe("Cancel", (pS, pE) -> this.gBtnCancel_Click());

	public JcDialogBase() {
		// Closing with the window's close box disposes the dialog without calling either handler.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setLayout(new BorderLayout());
		this.add(this.gPanChildComponents, BorderLayout.CENTER);
		final JPanel panButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panButtons.add(this.gBtnOK);
		panButtons.add(this.gBtnCancel);
		this.add(panButtons, BorderLayout.SOUTH);
	}

	public JPanel getChildComponentPanel() {
		return this.gPanChildComponents;
	}

	/**
	 * The base does not close the dialog; each handler decides that.
	 */
	protected abstract void gBtnOK_Click();

	protected abstract void gBtnCancel_Click();

	/**
	 * Packs and centres first, since subclasses fill the panel after this constructor.
	 */
	@Override
	public void setVisible(final boolean pVisible) {
		if (pVisible) {
			// Packs on every show, so content added since the last one is sized again.
			this.pack();
			// A null owner centres the dialog on the screen.
			this.setLocationRelativeTo(this.getOwner());
		}
		super.setVisible(pVisible);
	}

}
