/*
 * Shows JOptionPane warnings, messages and yes-or-no confirmations.
 */
package jc.lib.gui.window.dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

public class JcUDialog {

	public static void showWarning(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, "Warning", JOptionPane.WARNING_MESSAGE);
	}

	public static void showMessage(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, "Message", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Yes or No; closing the dialog counts as No.
	 */
	public static JcEDialogResult showConfirm(final Component pParent, final String pMessage) {
		final int answer = JOptionPane.showConfirmDialog(pParent, pMessage, "Confirm", JOptionPane.YES_NO_OPTION);
		// Any answer but YES_OPTION, including CLOSED_OPTION when the window is closed, counts as
		// NO.
		return answer == JOptionPane.YES_OPTION ? JcEDialogResult.YES : JcEDialogResult.NO;
	}

}
