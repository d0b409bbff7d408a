/*
 * A Monster with the extra state an encounter needs: how many there are, whether hit points and
 * initiative are rolled, which side it is on and its temporary hit points.
 */
package jc.games.penandpaper.initiative.logic;

import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.Monster;

/**
 * A monster as it takes part in an encounter.
 */
public class Creature extends Monster {

	/**
	 * CreatureManager stores creatures with Java serialization; changing this value makes files
	 * already saved unreadable.
	 */
	private static final long	serialVersionUID	= -2907064226584290766L;

	public int					amount;
	public boolean				hasRandomHitpoints;
	/**
	 * Null means no initiative yet; UCreature2Html shows it as "-".
	 */
	public Float				initiative;
	public boolean				hasRandomInitiative;
	public boolean				isEnemy;
	public short				temporaryHitPoints;

}
