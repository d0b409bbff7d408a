/*
 * Reads the raw monster list back from the Java-serialized file that AideddMonsters names, trying
 * its first location before its second.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd.logic.RawMonster;

public class AideddMonster_15_Converter {

	/**
	 * Reads the raw database: the absolute path if it exists, else the one in the working
	 * directory.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<RawMonster> loadRawMonsters() throws IOException, ClassNotFoundException {
		// Only the first file's existence is checked; if neither exists, the FileInputStream
		// throws FileNotFoundException.
		final File file = AideddMonsters.RAWDATABASE.exists() ? AideddMonsters.RAWDATABASE : AideddMonsters.RAWDATABASE_2;
		try (final ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
			// The cast checks only that the object is an ArrayList; element types are not checked
			// until the items are used.
			return (ArrayList<RawMonster>) ois.readObject();
		}
	}

}
