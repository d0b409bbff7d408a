/*
 * Turns a JNativeHook key, mouse or wheel event into readable text naming what was used.
 */
package jc.lib.io.hardware.periphery.keymousehooks.keys;

import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.mouse.NativeMouseEvent;
import org.jnativehook.mouse.NativeMouseWheelEvent;

/**
 * The key, mouse button or wheel direction that an input event is about.
 */
public class JcKeyDefinition {

	private final String mText;

	/**
	 * Private, so instances come only from the of factories.
	 */
	private JcKeyDefinition(final String pText) {
		this.mText = pText;
	}

	public static JcKeyDefinition of(final NativeKeyEvent pEvent) {
		// JNativeHook's getKeyText gives the key's name from its key code.
		return new JcKeyDefinition("Key " + NativeKeyEvent.getKeyText(pEvent.getKeyCode()));
	}

	public static JcKeyDefinition of(final NativeMouseEvent pEvent) {
		return new JcKeyDefinition("Mouse Button " + pEvent.getButton());
	}

	public static JcKeyDefinition of(final NativeMouseWheelEvent pEvent) {
		// A negative rotation is Up; zero and positive both read as Down.
		return new JcKeyDefinition("Mouse Wheel " + (pEvent.getWheelRotation() < 0 ? "Up" : "Down"));
	}

	@Override
	public String toString() {
		return this.mText;
	}

}
