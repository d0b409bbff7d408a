/*
 * A converted monster record: armor class, hit points and ability scores are stored as bytes and a
 * short, and descriptive text stays in strings. readFrom and saveTo handle the same field sequence
 * through JcDIS and JcDOS, so both must change together or saved databases stop lining up. Static
 * helpers derive values from the text fields: a skill entry found by name prefix, that entry's
 * trailing number, and a randomized hit point value; instance methods wrap some of these. getXP
 * reads the XP inside the challenge text. The copy constructor assigns every field, sharing the
 * immutable strings.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic;

import java.io.IOException;
import java.io.Serializable;

import jc.games.penandpaper.dnd.dnd5e.arena.logic.AbilityScore;
import jc.lib.io.stream.data.JcDIS;
import jc.lib.io.stream.data.JcDOS;
import jc.lib.lang.string.JcUString;
import jc.lib.lang.variable.primitives.JcUInt;

public class Monster implements Serializable {

	private static final long	serialVersionUID	= 6995455660671306450L;

	public String				name;
	public String				type;
	public byte					armorClass;
	public short				hitPoints;
	public String				speed;
	public byte					strength;
	public byte					dexterity;
	public byte					constitution;
	public byte					intelligence;
	public byte					wisdom;
	public byte					charisma;
	public String				skills;
	public String				senses;
	public String				languages;
	public String				challenge;	// this has xp value too
	public String				sourceBook;


	/**
	 * The third is floored at 1, and Math.random lies in [0,1), so the result runs from one third
	 * up to just under five thirds of hitPoints. Example: 30 HP gives a third of 10, and
	 * truncating 10 + r*40 yields 10 to 49.
	 */
	public static short getRandomizedHp(Monster pMonster) {
		float	third	= Math.max(1.0f, pMonster.hitPoints/3f);
		return (short)(third + Math.random()*4*third);
	}

	/**
	 * Splits skills on ", " and returns the first entry whose lowercased text starts with the
	 * lowercased name; for example, "perception" matches "Perception +5". Returns null for a null
	 * monster or when nothing matches.
	 */
	public static String getSkill(Monster pMonster, String pSkillName) {
		if (pMonster == null) return null;
		final String[] skills = JcUString._split(pMonster.skills, ", ");
		for (final String skl : skills)
			if (JcUString._startsWith(JcUString._toLower(skl), JcUString._toLower(pSkillName))) return skl;
		return null;
	}

	/**
	 * Parses the last space-separated token of the skill entry: "Perception +5" gives 5, since
	 * parseInt accepts a leading plus sign. A missing skill or an unparseable token gives 0.
	 */
	public static int getSkillMod(Monster pMonster, String pSkillName) {
		final String skl = getSkill(pMonster, pSkillName);
		if (skl == null) return 0;
		try {
			final String[] s = JcUString._split(skl, " ");
			return Integer.parseInt(s[s.length - 1]);
		} catch (final Exception e) {}
		return 0;
	}

	/**
	 * Field order and widths must match saveTo exactly. Bytes and the short are fixed-width, and
	 * strings go through the null-safe UTF read.
	 */
	public static Monster readFrom(JcDIS pDIS) throws IOException {
		final Monster ret = new Monster();
		ret.name = pDIS.readUTF_NullSafe();
		ret.type = pDIS.readUTF_NullSafe();
		ret.armorClass = pDIS.readByte();
		ret.hitPoints = pDIS.readShort();
		ret.speed = pDIS.readUTF_NullSafe();
		ret.strength = pDIS.readByte();
		ret.dexterity = pDIS.readByte();
		ret.constitution = pDIS.readByte();
		ret.intelligence = pDIS.readByte();
		ret.wisdom = pDIS.readByte();
		ret.charisma = pDIS.readByte();
		ret.skills = pDIS.readUTF_NullSafe();
		ret.senses = pDIS.readUTF_NullSafe();
		ret.languages = pDIS.readUTF_NullSafe();
		ret.challenge = pDIS.readUTF_NullSafe();
		ret.sourceBook = pDIS.readUTF_NullSafe();
		return ret;
	}

	public void saveTo(JcDOS pDos) throws IOException {
		pDos.writeUTF_NullSafe(this.name);
		pDos.writeUTF_NullSafe(this.type);
		pDos.writeByte(this.armorClass);
		pDos.writeShort(this.hitPoints);
		pDos.writeUTF_NullSafe(this.speed);
		pDos.writeByte(this.strength);
		pDos.writeByte(this.dexterity);
		pDos.writeByte(this.constitution);
		pDos.writeByte(this.intelligence);
		pDos.writeByte(this.wisdom);
		pDos.writeByte(this.charisma);
		pDos.writeUTF_NullSafe(this.skills);
		pDos.writeUTF_NullSafe(this.senses);
		pDos.writeUTF_NullSafe(this.languages);
		pDos.writeUTF_NullSafe(this.challenge);
		pDos.writeUTF_NullSafe(this.sourceBook);
	}

	public Monster() { }

	public Monster(Monster pOriginal) {
		// A null original leaves every field at its default value.
		if (pOriginal == null) return;
		this.name = pOriginal.name;
		this.type = pOriginal.type;
		this.armorClass = pOriginal.armorClass;
		this.hitPoints = pOriginal.hitPoints;
		this.speed = pOriginal.speed;
		this.strength = pOriginal.strength;
		this.dexterity = pOriginal.dexterity;
		this.constitution = pOriginal.constitution;
		this.intelligence = pOriginal.intelligence;
		this.wisdom = pOriginal.wisdom;
		this.charisma = pOriginal.charisma;
		this.skills = pOriginal.skills;
		this.senses = pOriginal.senses;
		this.languages = pOriginal.languages;
		this.challenge = pOriginal.challenge;
		this.sourceBook = pOriginal.sourceBook;
	}

	public short getRandomizedHp() {
		return getRandomizedHp(this);
	}

	/**
	 * Adds an explicit "initiative" skill modifier (0 when absent) to the dexterity modifier from
	 * AbilityScore.
	 */
	public short getInitiativeModifier() {
		int ret = 0;
		ret += getSkillMod(this, "initiative");
		ret += AbilityScore.getModifierByStat(this.dexterity);
		return (short) ret;
	}

	public int getXP() {
		// (4,500 XP)
		// (10 XP)
		final String xp = JcUString._between(this.challenge, " (", " XP)");
		// The text between " (" and " XP)" in challenge, such as "10" from "(10 XP)", is passed to
		// JcUInt.parse together with 0.
		return JcUInt.parse(xp, 0);
	}

	/**
	 * Gives the six ability scores as slash-separated values in field order, strength through
	 * charisma.
	 */
	public String toString_short() {
		return this.name + " (" + this.type + ") AC=" + this.armorClass + " HP=" + this.hitPoints + " spd=" + this.speed + " " + this.strength + "/" + this.dexterity + "/" + this.constitution + "/" + this.intelligence + "/" + this.wisdom + "/" + this.charisma;
	}

	@Override
	public String toString() {
		return this.name + " (" + this.type + " " + this.armorClass + " " + this.hitPoints + " " + this.speed + " " + this.strength + " " + this.dexterity + " " + this.constitution + " " + this.intelligence + " " + this.wisdom + " " + this.charisma + " " + this.skills + " " + this.senses + " " + this.languages + " " + this.challenge + " " + this.sourceBook + ")";
	}
}
