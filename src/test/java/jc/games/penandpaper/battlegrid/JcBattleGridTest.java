/*
 * Checks that a battle grid window reopens with the bounds its predecessor had when it was
 * disposed, with all Swing work done on the event dispatch thread through onEdt.
 */
package jc.games.penandpaper.battlegrid;

import static jc.games.penandpaper.SwingTestUtil.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import org.junit.Test;

public class JcBattleGridTest {

	@Test
	public void comesBackWhereItWasClosed() throws Exception {
		final Rectangle bounds = new Rectangle(50, 60, 420, 310);
		onEdt(() -> {
			final JcBattleGrid grid = new JcBattleGrid();
			grid.setVisible(true);
			grid.setBounds(bounds);
			// The second grid is created only after this dispose, and its bounds must equal the
			// ones set here.
			grid.dispose();

			final JcBattleGrid next = new JcBattleGrid();
			next.setVisible(true);
			assertEquals(bounds, next.getBounds());
			next.dispose();
			return null;
		});
	}

}
