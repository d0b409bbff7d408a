/*
 * Keeps one list of creatures shared by the whole program, loaded lazily from a Java-serialized
 * file and written back as a whole by saveAll.
 */
package jc.games.penandpaper.initiative.logic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * The saved creatures: one shared list, read from the working directory on first use.
 */
public class CreatureManager {

	/**
	 * A relative path, so the file lies in whatever the working directory is at start.
	 */
	private static final File				FILE	= new File("creatures.bin");

	/**
	 * Null until getAll first runs; after that, every caller gets this same list and changes to it
	 * are what saveAll writes.
	 */
	private static ArrayList<Creature>	sAll;

	@SuppressWarnings("unchecked")
	public static synchronized ArrayList<Creature> getAll() {
		if (sAll != null) return sAll;
		// A missing file gives an empty list that is kept, so the first saveAll creates the file.
		if (!FILE.exists()) return sAll = new ArrayList<>();
		try (final ObjectInputStream ois = new ObjectInputStream(new FileInputStream(FILE))) {
			return sAll = (ArrayList<Creature>) ois.readObject();
		} catch (final IOException | ClassNotFoundException e) {
			// A file that cannot be read throws instead of giving an empty list, and sAll stays
			// null, so the next call tries to read it again.
			throw new IllegalStateException("Cannot read saved creatures from " + FILE.getAbsolutePath(), e);
		}
	}

	public static synchronized void saveAll() {
		try (final ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(FILE))) {
			oos.writeObject(getAll());
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
