/*
 * Formats a creature's stats as an HTML string for Swing tooltips.
 */
package jc.games.penandpaper.initiative.util;

import jc.games.penandpaper.initiative.logic.Creature;

public class UCreature2Html {

	/**
	 * An html tooltip of the creature's stats.
	 */
	public static String getHtml(final Creature pCreature) {
		// Swing renders text beginning with <html> as HTML; each <br> starts a tooltip line, and
		// the other values are printed as Java prints them.
		return "<html><b>" + pCreature.name + "</b> (" + pCreature.type + ")" //
				+ "<br>AC " + pCreature.armorClass + ", HP " + pCreature.hitPoints + ", Temporary HP " + pCreature.temporaryHitPoints //
				+ "<br>Speed " + pCreature.speed //
				+ "<br>STR " + pCreature.strength + ", DEX " + pCreature.dexterity + ", CON " + pCreature.constitution //
				+ "<br>INT " + pCreature.intelligence + ", WIS " + pCreature.wisdom + ", CHA " + pCreature.charisma //
				+ "<br>Initiative " + (pCreature.initiative == null ? "-" : pCreature.initiative) + "</html>";
	}

}
