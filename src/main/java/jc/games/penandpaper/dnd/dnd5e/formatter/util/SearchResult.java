/*
 * Builds one entry of a search result list from the editor's current text and the match range,
 * keeping the range so the editor can select it again.
 */
package jc.games.penandpaper.dnd.dnd5e.formatter.util;

import jc.lib.gui.panel.editing.JcCTextEditorPanel;

/**
 * One match of a search: its range in the editor, and a line for the result list that shows the
 * match with a little of the text around it.
 */
public class SearchResult {

	/**
	 * Characters taken on each side of the match.
	 */
	private static final int	CONTEXT	= 15;

	public final int			StartPos;
	public final int			EndPos;
	private final String		mText;

	public SearchResult(final JcCTextEditorPanel pTextControl, final int pStart, final int pEnd) {
		this.StartPos = pStart;
		this.EndPos = pEnd;
		final String text = pTextControl.getText();
		// Clamped at 0, so a match at position 5 takes only the 5 characters before it; pStart and
		// pEnd must lie inside the text, or substring throws.
		final String before = text.substring(Math.max(0, pStart - CONTEXT), pStart);
		// Clamped at the text's end the same way.
		final String after = text.substring(pEnd, Math.min(text.length(), pEnd + CONTEXT));
		// Every whitespace character becomes a space, so a line break inside the context keeps the
		// entry on one line; for a match of "orc" at 40, the entry starts "40: ...".
		this.mText = (pStart + ": ..." + before + "[" + text.substring(pStart, pEnd) + "]" + after + "...").replaceAll("\\s", " ");
	}

	@Override
	public String toString() {
		return this.mText;
	}

}
