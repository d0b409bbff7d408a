/*
 * One value, X, which callers pass to JcUComponent.setSizesByMinMax; that method never reads it.
 */
package jc.lib.gui.enums;

public enum JcEAxis {
	X
}
