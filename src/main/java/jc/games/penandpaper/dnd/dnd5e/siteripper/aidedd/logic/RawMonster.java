/*
 * Holds one monster's fields as unparsed strings, with the same field names as Monster, which
 * stores armor class, hit points and ability scores as numbers. toString shows only the name.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic;

import java.io.Serializable;

public class RawMonster implements Serializable {

	private static final long	serialVersionUID	= -1118449492838378723L;
	public String				name;
	public String				type;
	public String				armorClass;
	public String				hitPoints;
	public String				speed;
	public String				strength;
	public String				dexterity;
	public String				constitution;
	public String				intelligence;
	public String				wisdom;
	public String				charisma;
	public String				skills;
	public String				senses;
	public String				languages;
	public String				challenge;	// this has xp value too
	public String				sourceBook;

	@Override
	public String toString() {
		return "RawMonster [name=" + this.name + "]";
	}
}
