/*
 * A non-modal find window attached to a JcCTextEditorPanel. Pressing Enter in the query field or
 * clicking Search scans the editor's text without regard to case. Each match becomes a
 * SearchResult in the list, and double-clicking an entry selects that span in the editor. The
 * query is loaded through mSettings when the dialog is built and saved again in dispose, so the
 * next dialog starts with the last query. The constructor makes the dialog visible itself.
 */
package jc.games.penandpaper.dnd.dnd5e.formatter.gui;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import jc.games.penandpaper.dnd.dnd5e.formatter.util.SearchResult;
import jc.lib.gui.controls.button.JcCButton_Safe;
import jc.lib.gui.itemselection.panels.JcCList;
import jc.lib.gui.panel.editing.JcCTextEditorPanel;
import jc.lib.gui.window.dialog.JcGSavingDialog;

public class SearchDialog extends JcGSavingDialog {

	private static final long					serialVersionUID	= -5968377787634955861L;
	private final JTextField					gTxtSearch			= new JTextField(20);
	private final JLabel						gLabResults			= new JLabel("Results:");
	private final JcCList<SearchResult>	gLstResults			= new JcCList<>();

	public SearchDialog(final Window pOwner, final JcCTextEditorPanel pTextControl) {
		super(pOwner, "Search Dialog", null);
		this.setTitle("Find");
		this.setLayout(new BorderLayout());
		{ // ENTRY
			final JPanel gPnlNorth = new JPanel(new BorderLayout(5, 0));
			{
				gPnlNorth.setBorder(new EmptyBorder(10, 10, 10, 10));
				gPnlNorth.add(new JLabel("Find: "), BorderLayout.WEST);
				// Enter in the field and the Search button run the same search against the editor
				// passed to the constructor.
				this.gTxtSearch.addActionListener(pE -> runSearch(pTextControl));
				gPnlNorth.add(this.gTxtSearch, BorderLayout.CENTER);
				gPnlNorth.add(new JcCButton_Safe("Search", (pS, pE) -> runSearch(pTextControl)), BorderLayout.EAST);
			}
			this.add(gPnlNorth, BorderLayout.NORTH);
		}
		{ // RESULTS
			final JPanel gPnlCenter = new JPanel(new BorderLayout());
			{
				gPnlCenter.setBorder(new EmptyBorder(10, 10, 10, 10));
				gPnlCenter.add(this.gLabResults, BorderLayout.NORTH);
				this.gLstResults.setScrolling(true);
				// The listener receives the list itself and reads its current selection.
				this.gLstResults.EVENT_MOUSE_LEFT_DBLCLICK.addListener(pList -> SearchDialog.highlightResult(pTextControl, pList));
				gPnlCenter.add(this.gLstResults, BorderLayout.CENTER);
			}
			this.add(gPnlCenter, BorderLayout.CENTER);
		}

		// The stored query is loaded before the dialog is shown, matching the save in dispose.
		this.mSettings.load(this.gTxtSearch, "");
		this.setModal(false);
		this.setVisible(true);
	}
	
	
	@Override
	public void dispose() {
		// Stores the current query so that the load in the next dialog's constructor restores it.
		this.mSettings.save(this.gTxtSearch);
		super.dispose();
	}
	/**
	 * Both texts are lowercased with Locale.US so that matching ignores case. Each search resumes
	 * at the end of the previous match, so matches never overlap: "aa" in "aaaa" finds 0..2, sets
	 * pos to 2, finds 2..4, then gets -1, giving 2 results, not 3.
	 */
	private void runSearch(JcCTextEditorPanel pTextControl) {
		final String	strSearch		= pTextControl.getText().toLowerCase(Locale.US);
		final String	strQuery		= this.gTxtSearch.getText().toLowerCase(Locale.US);
		final ArrayList<SearchResult>	arrResult		= new ArrayList<>();
		int							pos				= 0;
		while(true) {
			final int posResult = strSearch.indexOf(strQuery, pos);
			// an empty query would match at every position without advancing
			if(posResult < 0 || strQuery.isEmpty()) break;
			pos=posResult+strQuery.length();
			arrResult.add(new SearchResult(pTextControl, posResult,pos));
		}
		this.gLabResults.setText("Results (" + arrResult.size() + "):");
		this.gLstResults.setListData(arrResult);
	}
	
	
	/**
	 * Copies the chosen match's start and end into the editor's selection; EndPos is the start
	 * plus the query length, as runSearch computed it.
	 */
	private static void highlightResult(JcCTextEditorPanel pTextControl, JcCList<SearchResult> pList) {
		SearchResult sr = pList.getSelectedItem();
		pTextControl.setSelectionStart(sr.StartPos);
		pTextControl.setSelectionEnd(sr.EndPos);
	}


	/**
	 * Opens an editor to type or paste text into, and the find window on it.
	 */
	public static void main(String[] args) {
		final JFrame gFrame = new JFrame("Text");
		final JcCTextEditorPanel gTxtEditor = new JcCTextEditorPanel();
		gFrame.add(gTxtEditor);
		gFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		gFrame.setSize(600, 400);
		gFrame.setVisible(true);
		// No setVisible call is needed here because the dialog shows itself in its constructor.
		new SearchDialog(gFrame, gTxtEditor);
	}

}
