/*
 * A JcCLabelControl holding a JTextField, reading and writing the field's text directly.
 */
package jc.lib.gui.controls.tagged;

import javax.swing.JTextField;

import jc.lib.gui.panel.labeled.JcCLabelControl;

/**
 * A label and a text field in one row.
 */
public class TagValue extends JcCLabelControl<JTextField> {

	private static final long serialVersionUID = 4760349357180632371L;

	public TagValue(final String pLabel) {
		// Twenty columns sets the field's preferred width.
		super(pLabel, new JTextField(20));
	}

	public String getText() {
		return this.getControlComponent().getText();
	}

	public void setText(final String pText) {
		this.getControlComponent().setText(pText);
	}

}
