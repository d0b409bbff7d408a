/*
 * Loads the monster databases and reports how long loading took. main first times the raw loader
 * on the converter class, then loadRealMonsters. For each it prints the count, elapsed
 * milliseconds, nanoseconds per monster and monsters per second. loadRealMonsters picks one of two
 * database files named in AideddMonsters and reads a long count followed by that many Monster
 * records.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.Monster;
import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.RawMonster;
import jc.lib.Jc;
import jc.lib.io.stream.data.JcDIS;

public class AideddMonsterLoader {


	public static void main(String...pArgs) throws IOException, ClassNotFoundException {
		{ // RAW Monsters
			final long				start	= System.currentTimeMillis();
			final ArrayList<RawMonster>	data	= AideddMonster_15_Converter.loadRawMonsters();
			final long				end		= System.currentTimeMillis();
			final long				diff	= end - start;
			// Milliseconds are scaled to nanoseconds and divided by the count, so an empty list
			// throws ArithmeticException. The rate divides by at least 1 ms. Example: 500 monsters
			// in 250 ms gives 500,000 ns each and 2,000 per second.
			System.out.println("Loaded " + data.size() + " raw monsters in " + diff + " ms (" + (diff * 1_000_000 / data.size()) + " ns per monster, " + (data.size() * 1000 / Math.max(diff, 1)) + " monsters per second)");
		}
		{ // REAL Monsters
			final long				start	= System.currentTimeMillis();
			final ArrayList<Monster>	data	= AideddMonsterLoader.loadRealMonsters();
			final long				end		= System.currentTimeMillis();
			final long				diff	= end - start;
			// Same timing arithmetic as the raw block, applied to the converted database.
			System.out.println("Loaded " + data.size() + " real monsters in " + diff + " ms (" + (diff * 1_000_000 / data.size()) + " ns per monster, " + (data.size() * 1_000 / Math.max(diff, 1)) + " monsters per second)");
		}
	}


	public static ArrayList<Monster> loadRealMonsters() {
		File monsterDatabase = Jc.getNull();
		// The first of REALDATABASE and REALDATABASE_2 that exists is taken; each check applies
		// only while no file has been chosen yet.
		if(monsterDatabase==null && AideddMonsters.REALDATABASE.exists()) monsterDatabase = AideddMonsters.REALDATABASE;
		if(monsterDatabase==null && AideddMonsters.REALDATABASE_2.exists()) monsterDatabase = AideddMonsters.REALDATABASE_2;
		System.out.println("AideddMonsterLoader.loadRealMonsters() Loading from file " + monsterDatabase + "...");
		final ArrayList<Monster> ret = new ArrayList<>();
		// Records are read in the order Monster.saveTo writes them. Any exception, including a
		// missing file, is caught, and the list then holds whatever was read before it.
		try (	final FileInputStream	fis	= new FileInputStream(monsterDatabase);
				final JcDIS				dis	= new JcDIS(fis);) {
			final long amtMonsters = dis.readLong();
			for (long i = 0; i < amtMonsters; i++) {
				final Monster monster = Monster.readFrom(dis);
				ret.add(monster);
			}
		} catch (final Exception pEx) {}
		System.out.println("AideddMonsterLoader.loadRealMonsters() => " + ret.size());
		return ret;
	}

}
