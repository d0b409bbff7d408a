/*
 * Drives a text editor's search dialog through its private query field and result label, which are
 * read by name with SwingTestUtil.field. The test sets the editor text, fires the query field's
 * action, and checks the match count. It then double-clicks a listed match and checks that it is
 * selected in the editor. Finally it opens a second dialog to see that the last query was kept.
 */
package jc.games.penandpaper.dnd.dnd5e.formatter.gui;

import static jc.games.penandpaper.SwingTestUtil.field;
import static jc.games.penandpaper.SwingTestUtil.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

import jc.lib.gui.panel.editing.JcCTextEditorPanel;
import jc.lib.gui.util.JcUComponent;

public class SearchDialogTest {

	/**
	 * Posting an action event on the query field runs the search as pressing Enter would, and the
	 * label text is then returned. Callers must already be on the EDT.
	 */
	private static String search(final SearchDialog pDialog, final String pQuery) throws Exception {
		final JTextField query = field(pDialog, "gTxtSearch");
		query.setText(pQuery);
		query.postActionEvent();
		return ((JLabel) field(pDialog, "gLabResults")).getText();
	}

	@Test
	public void findListsMatchesAndSelectsOneOnDoubleClick() throws Exception {
		final JcCTextEditorPanel editor = new JcCTextEditorPanel();
		final JTextArea text = JcUComponent.getChildren(editor, JTextArea.class, true).get(0);
		final SearchDialog dialog = onEdt(() -> new SearchDialog(null, editor));
		onEdt(() -> {
			text.setText("Orc orc ORC");
			// Three matches in "Orc orc ORC" show that case is ignored. An empty query gives none.
			assertEquals("Results (3):", search(dialog, "orc"));
			assertEquals("Results (0):", search(dialog, ""));
			text.setText("aaaa");
			// "aa" in "aaaa" gives 2, not 3, so matches do not overlap: they start at 0 and at 2.
			assertEquals("Results (2):", search(dialog, "aa"));

			final JList<?> results = JcUComponent.getChildren(dialog, JList.class, true).get(0);
			results.setSelectedIndex(1);
			// A click count of 2 makes this a double-click on the second result, whose span runs
			// from character 2 to 4.
			results.dispatchEvent(new MouseEvent(results, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
			assertEquals(2, text.getSelectionStart());
			assertEquals(4, text.getSelectionEnd());
			dialog.dispose();
			return null;
		});
		final SearchDialog next = onEdt(() -> new SearchDialog(null, editor));
		// The new dialog on the same editor starts with the previous query "aa".
		assertEquals("aa", ((JTextField) field(next, "gTxtSearch")).getText());
		onEdt(() -> {
			next.dispose();
			return null;
		});
	}

}
