/*
 * Declares only a serial version id; all window behaviour comes from JcGSavingFrame.
 */
package jc.games.penandpaper.battlegrid;

import jc.lib.gui.window.frame.JcGSavingFrame;

public class JcBattleGrid extends JcGSavingFrame {
	
	private static final long serialVersionUID = -4381915467047985248L;

}
