/*
 * Two answers for a yes-or-no question.
 */
package jc.lib.gui.window.dialog;

/**
 * The two answers of a confirmation.
 */
public enum JcEDialogResult {
	YES, NO;

	public boolean isDeny() {
		return this == NO;
	}
}
