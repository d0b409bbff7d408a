/*
 * One value, MAX, passed to JcUComponent.setSizesByMinMax, which never reads it.
 */
package jc.lib.math.enums;

public enum JcEExtremumSelector {
	MAX
}
