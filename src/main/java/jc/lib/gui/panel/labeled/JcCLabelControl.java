/*
 * A BorderLayout row with a label on the left and a control filling the rest, typed by its control
 * so subclasses get it back without a cast.
 */
package jc.lib.gui.panel.labeled;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A label and a control in one row.
 */
public class JcCLabelControl<T extends JComponent> extends JPanel {

	private static final long	serialVersionUID	= -1873702931596431416L;

	private final T				gControl;

	public JcCLabelControl(final String pLabel, final T pControl) {
		super(new BorderLayout());
		this.gControl = pControl;
		// Left alignment lines rows up on the left when they are stacked in a vertical BoxLayout.
		this.setAlignmentX(LEFT_ALIGNMENT);
		// WEST gives the label its preferred width; CENTER gives the control everything left over.
		this.add(new JLabel(pLabel), BorderLayout.WEST);
		this.add(pControl, BorderLayout.CENTER);
	}

	public T getControlComponent() {
		return this.gControl;
	}

}
