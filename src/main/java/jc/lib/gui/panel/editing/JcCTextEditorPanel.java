/*
 * Wraps a JTextArea in a scroll pane and passes on its text and selection, with a caret that
 * always shows its selection. SearchResult reads the text here, and a result's positions are meant
 * to be handed back to the selection setters.
 */
package jc.lib.gui.panel.editing;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/**
 * An editable multi-line text editor. Its selection stays visible while another window has the
 * focus, such as a find window.
 */
public class JcCTextEditorPanel extends JPanel {

	private static final long	serialVersionUID	= -7005391655722414745L;

	private final JTextArea		gTxtText			= new JTextArea();

	public JcCTextEditorPanel() {
		super(new BorderLayout());
		// DefaultCaret hides the selection when focus leaves by calling
		// setSelectionVisible(false); this override turns every such call into true.
		this.gTxtText.setCaret(new DefaultCaret() {
			private static final long serialVersionUID = 1L;

			@Override
			public void setSelectionVisible(final boolean pVisible) {
				super.setSelectionVisible(true);
			}
		});
		this.add(new JScrollPane(this.gTxtText), BorderLayout.CENTER);
	}

	public String getText() {
		return this.gTxtText.getText();
	}

	public void setSelectionStart(final int pPosition) {
		// Positions count characters in getText, as SearchResult's StartPos and EndPos do.
		this.gTxtText.setSelectionStart(pPosition);
	}

	public void setSelectionEnd(final int pPosition) {
		this.gTxtText.setSelectionEnd(pPosition);
	}

}
