/*
 * A JDialog that disposes on close and keeps its bounds in JcWindowSettings: the first time it is
 * shown, saved bounds are applied, or it is packed and centred on its owner, and dispose saves the
 * bounds. Subclasses reach mSettings to keep their field texts too.
 */
package jc.lib.gui.window.dialog;

import java.awt.Window;

import javax.swing.JDialog;

import jc.lib.gui.window.JcWindowSettings;

/**
 * A dialog that comes back where it was closed, with its settings. Disposing it saves both.
 */
public class JcGSavingDialog extends JDialog {

	private static final long			serialVersionUID	= -1370291553826453785L;

	/**
	 * Keyed by the runtime class, so each subclass keeps its own settings.
	 */
	protected final JcWindowSettings	mSettings			= new JcWindowSettings(this.getClass());

	/**
	 * A null modality type makes the dialog modeless.
	 */
	public JcGSavingDialog(final Window pOwner, final String pTitle, final ModalityType pModalityType) {
		super(pOwner, pTitle, pModalityType == null ? ModalityType.MODELESS : pModalityType);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	@Override
	public void setVisible(final boolean pVisible) {
		// Only a change from hidden to shown places the window; a setVisible(true) while it is
		// already showing leaves it where it is.
		if (pVisible && !this.isVisible() && !this.mSettings.loadBounds(this)) {
			this.pack();
			this.setLocationRelativeTo(this.getOwner());
		}
		super.setVisible(pVisible);
	}

	@Override
	public void dispose() {
		// Saved before super.dispose; with DISPOSE_ON_CLOSE, the close box goes through here too.
		this.mSettings.saveBounds(this);
		super.dispose();
	}

}
