/*
 * A JFrame that disposes on close and keeps its bounds in JcWindowSettings, keyed by its runtime
 * class.
 */
package jc.lib.gui.window.frame;

import javax.swing.JFrame;

import jc.lib.gui.window.JcWindowSettings;

/**
 * A frame that comes back where it was closed. Disposing it saves its bounds.
 */
public class JcGSavingFrame extends JFrame {

	private static final long			serialVersionUID	= 3532785044536402377L;

	private final JcWindowSettings		mSettings			= new JcWindowSettings(this.getClass());

	public JcGSavingFrame() {
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	@Override
	public void setVisible(final boolean pVisible) {
		if (pVisible && !this.isVisible() && !this.mSettings.loadBounds(this)) {
			// Used only when no bounds were saved yet: an 800 by 600 frame centred on the screen.
			this.setSize(800, 600);
			this.setLocationRelativeTo(null);
		}
		super.setVisible(pVisible);
	}

	@Override
	public void dispose() {
		// Saved before super.dispose; closing goes through here because of DISPOSE_ON_CLOSE.
		this.mSettings.saveBounds(this);
		super.dispose();
	}

}
