/*
 * The kinds of input event a key, mouse button or wheel can report.
 */
package jc.lib.io.hardware.periphery.keymousehooks.events;

/**
 * What happened to a key, mouse button or wheel.
 */
public enum JcEInputEventType {
	PRESSED, RELEASED, TYPED, CLICKED, WHEEL_MOVED
}
