/*
 * Helps tests drive Swing windows. onEdt runs code on the event thread and waits for it;
 * clickLater and answer press buttons without blocking the test while a modal dialog is open.
 * waitFor polls up to 5 s for a window or option pane, field reads a private field by name, and
 * the static block sets up state that must exist before any window opens.
 */
package jc.games.penandpaper;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jc.lib.gui.util.JcUComponent;
import jc.lib.lang.app.JcUApp;

/**
 * Drives Swing windows from a test: reads their private controls, runs code on the event thread
 * and answers the dialogs they open.
 */
public final class SwingTestUtil {

	static {
		// The windows that the tests open keep their settings apart from the programs' own.
		JcUApp.init("JcTest", 1);
		// Loads MouseEvent before any window shows: its class init takes the AWT lock, which the X
		// toolkit thread holds while it waits for that very class when the pointer enters a window.
		MouseEvent.getMouseModifiersText(0);
	}

	private SwingTestUtil() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(final Object pObject, final String pName) throws ReflectiveOperationException {
		// getDeclaredField looks only at the runtime class, so a field declared in a superclass
		// throws NoSuchFieldException.
		final Field f = pObject.getClass().getDeclaredField(pName);
		f.setAccessible(true);
		return (T) f.get(pObject);
	}

	/**
	 * Must be called from outside the event thread, since invokeAndWait cannot run on it.
	 */
	public static <T> T onEdt(final Callable<T> pCode) throws Exception {
		final FutureTask<T> task = new FutureTask<>(pCode);
		SwingUtilities.invokeAndWait(task);
		try {
			return task.get();
		} catch (final java.util.concurrent.ExecutionException e) {
			// Throws the code's own exception instead of the ExecutionException wrapped around it.
			throw (Exception) e.getCause();
		}
	}

	/**
	 * Clicks later, for a button whose click opens a modal dialog.
	 */
	public static void clickLater(final Container pContainer, final String pText) {
		// invokeLater returns at once, so the test goes on while the modal dialog's loop runs on
		// the event thread.
		SwingUtilities.invokeLater(() -> button(pContainer, pText).doClick());
	}

	public static JButton button(final Container pContainer, final String pText) {
		// The first button, depth first, whose text matches exactly; none throws
		// NoSuchElementException.
		return JcUComponent.getChildren(pContainer, JButton.class, true).stream().filter(b -> pText.equals(b.getText())).findFirst().orElseThrow();
	}

	public static <T> T waitFor(final Supplier<T> pFinder) throws InterruptedException {
		// 100 tries, 50 ms apart, give the 5 s in the message.
		for (int i = 0; i < 100; i++) {
			final T found = pFinder.get();
			if (found != null) return found;
			Thread.sleep(50);
		}
		throw new AssertionError("Nothing showed up in 5 s");
	}

	public static Window showing(final Class<? extends Window> pClass) throws InterruptedException {
		return waitFor(() -> {
			for (final Window w : Window.getWindows()) {
				// isShowing skips windows that are hidden or disposed but still listed by
				// getWindows.
				if (pClass.isInstance(w) && w.isShowing()) return w;
			}
			return null;
		});
	}

	/**
	 * Waits for the message, warning or confirmation that shows, presses its button and returns its
	 * message.
	 */
	public static String answer(final String pButton) throws InterruptedException {
		final JOptionPane pane = waitFor(() -> {
			for (final Window w : Window.getWindows()) {
				final List<JOptionPane> panes = JcUComponent.getChildren(w, JOptionPane.class, true);
				// The first showing window that holds a JOptionPane; its first pane is taken.
				if (w.isShowing() && !panes.isEmpty()) return panes.get(0);
			}
			return null;
		});
		// The pane's dialog is modal, so its button is clicked later on the event thread.
		clickLater(pane, pButton);
		// Returning the pane itself is just a non-null value, ending the wait once the pane is
		// hidden.
		waitFor(() -> pane.isShowing() ? null : pane);
		// String.valueOf allows a message that is not a String.
		return String.valueOf(pane.getMessage());
	}

}
