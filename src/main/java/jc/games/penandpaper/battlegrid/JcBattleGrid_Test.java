/*
 * Opens one JcBattleGrid window so the grid can be tried by hand.
 */
package jc.games.penandpaper.battlegrid;

final class JcBattleGrid_Test {

	private JcBattleGrid_Test() {
	}

	/**
	 * Shows a battle grid where the last one was closed.
	 */
	public static void main(final String... args) {
		new JcBattleGrid().setVisible(true);
	}

}
