/*
 * Turns a 5e ability score into its modifier with integer maths only.
 */
package jc.games.penandpaper.dnd.dnd5e.arena.logic;

public class AbilityScore {

	/**
	 * The 5e modifier, rounded down: 8 gives -1, 10 gives 0, 15 gives 2.
	 */
	public static int getModifierByStat(final int pScore) {
		// floorDiv rounds toward negative infinity, so 9 gives floorDiv(-1, 2) = -1, while plain /
		// would round toward zero and give 0.
		return Math.floorDiv(pScore - 10, 2);
	}

}
