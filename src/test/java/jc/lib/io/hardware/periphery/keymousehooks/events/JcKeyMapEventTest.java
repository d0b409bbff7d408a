/*
 * Checks that a key-map event built from a JNativeHook keyboard, mouse or wheel event picks a key
 * of that kind, shown through the Key's toString. It also checks that the event keeps the event
 * type it was given.
 */
package jc.lib.io.hardware.periphery.keymousehooks.events;

import static org.junit.Assert.assertEquals;

import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.mouse.NativeMouseEvent;
import org.jnativehook.mouse.NativeMouseWheelEvent;
import org.junit.Test;

public class JcKeyMapEventTest {

	@Test
	public void eachEventGetsTheKeyOfItsOwnKind() {
		final JcKeyMapEvent key = new JcKeyMapEvent(new NativeKeyEvent(NativeKeyEvent.NATIVE_KEY_PRESSED, 0, 0, NativeKeyEvent.VC_A, NativeKeyEvent.CHAR_UNDEFINED), JcEInputEventType.PRESSED);
		// The button number is the last argument, so the key is mouse button 2.
		final JcKeyMapEvent mouse = new JcKeyMapEvent(new NativeMouseEvent(NativeMouseEvent.NATIVE_MOUSE_CLICKED, 0, 1, 1, 1, NativeMouseEvent.BUTTON2), JcEInputEventType.CLICKED);
		// The last argument is the wheel rotation, and its value 1 is read as the wheel moving
		// down.
		final JcKeyMapEvent wheel = new JcKeyMapEvent(new NativeMouseWheelEvent(NativeMouseEvent.NATIVE_MOUSE_WHEEL, 0, 1, 1, 0, NativeMouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1), JcEInputEventType.WHEEL_MOVED);
		assertEquals("Key A", key.Key.toString());
		assertEquals("Mouse Button 2", mouse.Key.toString());
		assertEquals("Mouse Wheel Down", wheel.Key.toString());
		assertEquals(JcEInputEventType.WHEEL_MOVED, wheel.Type);
	}

}
