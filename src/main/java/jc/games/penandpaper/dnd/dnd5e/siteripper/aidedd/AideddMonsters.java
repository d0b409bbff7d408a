/*
 * Holds the source page address and fixed file locations for the monster ripper: the HTML pages,
 * the raw database (.bin) and the converted database (.min). Each database has an absolute path
 * and a fallback relative to the working directory.
 */
package jc.games.penandpaper.dnd.dnd5e.siteripper.aidedd;

import java.io.File;

public class AideddMonsters {

	public static final String	URL			= "https://www.aidedd.org/dnd-filters/monsters.php";
	public static final File	FILE		= new File("D:\\test\\jc\\JcGameTools\\AideddMonsterRipper\\monsters.html");
	public static final File	FILE1		= new File("D:\\test\\jc\\JcGameTools\\AideddMonsterRipper\\monster-1.html");
	public static final File	RAWDATABASE		= new File("D:\\test\\jc\\JcGameTools\\AideddMonsterRipper\\monsters.bin");
	public static final File	REALDATABASE		= new File("D:\\test\\jc\\JcGameTools\\AideddMonsterRipper\\monsters.min");
	/**
	 * Relative to the working directory; loadRealMonsters uses it only when REALDATABASE does not
	 * exist.
	 */
	public static final File	REALDATABASE_2		= new File("monsters.min");
	/**
	 * Relative to the working directory; the raw loader's fallback when RAWDATABASE is absent.
	 */
	public static final File	RAWDATABASE_2		= new File("monsters.bin");

}
