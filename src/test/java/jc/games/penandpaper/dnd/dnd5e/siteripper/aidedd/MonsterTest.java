/*
 * Tests the aidedd monster model. It covers the shipped databases read by two loaders, skill
 * lookup, and initiative and XP derived from stat fields. It also covers randomized hit points and
 * a binary save and read round trip through JcDOS and JcDIS.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.Monster;
import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.RawMonster;
import jc.lib.io.stream.data.JcDIS;
import jc.lib.io.stream.data.JcDOS;

public class MonsterTest {

	/**
	 * Builds a monster named Wolf with only skills, dexterity and challenge set, so each check
	 * controls just the fields it reads.
	 */
	private static Monster monster(final String pSkills, final int pDexterity, final String pChallenge) {
		final Monster ret = new Monster();
		ret.name = "Wolf";
		ret.skills = pSkills;
		ret.dexterity = (byte) pDexterity;
		ret.challenge = pChallenge;
		return ret;
	}

	@Test
	public void loadersReadTheShippedDatabases() throws Exception {
		final ArrayList<Monster> real = AideddMonsterLoader.loadRealMonsters();
		final ArrayList<RawMonster> raw = AideddMonster_15_Converter.loadRawMonsters();
		// Both loaders must give the same five monsters in the same order. Raw hit points are
		// text, so the real number is turned into a string before comparing.
		assertEquals(5, real.size());
		assertEquals(real.size(), raw.size());
		for (int i = 0; i < real.size(); i++) {
			assertEquals(raw.get(i).name, real.get(i).name);
			assertEquals(raw.get(i).hitPoints, real.get(i).hitPoints + "");
		}
	}

	@Test
	public void mainPrintsBothLoadTimes() throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			// System.out is swapped for a buffer and restored in finally, so later tests keep the
			// console even if main throws.
			AideddMonsterLoader.main();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Loaded 5 raw monsters in "));
		assertTrue(printed.toString().contains("Loaded 5 real monsters in "));
	}

	@Test
	public void skillsAreFoundByPrefixIgnoringCase() {
		final Monster wolf = monster("Perception +3, Stealth +4", 15, null);
		// "STEAL" finds "Stealth +4" by a case-insensitive prefix. A skill whose modifier cannot
		// be read, as in "Stealth x", yields 0.
		assertEquals("Stealth +4", Monster.getSkill(wolf, "STEAL"));
		assertNull(Monster.getSkill(wolf, "Athletics"));
		assertEquals(3, Monster.getSkillMod(wolf, "perception"));
		assertEquals(0, Monster.getSkillMod(monster("Stealth x", 15, null), "Stealth"));
	}

	@Test
	public void initiativeIsSkillPlusDexterityModifier() {
		// Dexterity 9 gives -1, and adding the Initiative +2 skill makes 1. With no skills,
		// dexterity 15 gives +2 alone.
		assertEquals(1, monster("Initiative +2", 9, null).getInitiativeModifier());
		assertEquals(2, monster(null, 15, null).getInitiativeModifier());
	}

	@Test
	public void xpIsReadFromTheChallenge() {
		assertEquals(50, monster(null, 10, "1/4 (50 XP)").getXP());
		// The thousands comma in "18,000" must be dropped to read 18000, and a null challenge
		// gives 0 XP.
		assertEquals(18000, monster(null, 10, "17 (18,000 XP)").getXP());
		assertEquals(0, monster(null, 10, null).getXP());
	}

	@Test
	public void randomizedHpStaysInRange() {
		final Monster ogre = new Monster();
		ogre.hitPoints = 30;
		for (int i = 0; i < 1000; i++) {
			final short hp = ogre.getRandomizedHp();
			// With 30 hit points, every one of 1000 rolls must lie between 10 and 49.
			assertTrue(hp + "", hp >= 10 && hp < 50);
		}
	}

	@Test
	public void savedMonsterReadsBackTheSame() throws Exception {
		final Monster wolf = AideddMonsterLoader.loadRealMonsters().get(2);
		// Type is nulled to check that a null field survives the round trip. toString serves as
		// the whole-object comparison.
		wolf.type = null;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JcDOS dos = new JcDOS(bytes)) {
			wolf.saveTo(dos);
		}
		final Monster read = Monster.readFrom(new JcDIS(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(wolf.toString(), read.toString());
		assertNull(read.type);
	}

}
