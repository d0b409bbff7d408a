/*
 * One value, ALL, passed to JcUComponent.setSizesByMinMax, which never reads it.
 */
package jc.lib.gui.enums;

public enum JcEDimendionSelector {
	ALL
}
