/*
 * Prints how a JcKeyMapEvent shows a key press, a mouse click and a wheel move, each built
 * straight from its JNativeHook constructor.
 */
package jc.lib.io.hardware.periphery.keymousehooks.events;

import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.mouse.NativeMouseEvent;
import org.jnativehook.mouse.NativeMouseWheelEvent;

/**
 * Wraps a key, a mouse and a wheel event made by hand, so no native hook is needed.
 */
final class JcKeyMapEvent_Test {

	private JcKeyMapEvent_Test() {
	}

	public static void main(final String... args) {
		// A press of the A key, with no character attached.
		System.out.println(new JcKeyMapEvent(new NativeKeyEvent(NativeKeyEvent.NATIVE_KEY_PRESSED, 0, 0, NativeKeyEvent.VC_A, NativeKeyEvent.CHAR_UNDEFINED), JcEInputEventType.PRESSED));
		// A click at (10, 20) with BUTTON2, printed as "Mouse Button 2" by JcKeyDefinition.
		System.out.println(new JcKeyMapEvent(new NativeMouseEvent(NativeMouseEvent.NATIVE_MOUSE_CLICKED, 0, 10, 20, 1, NativeMouseEvent.BUTTON2), JcEInputEventType.CLICKED));
		// The last argument, the wheel rotation, is -1, which JcKeyDefinition reads as Up.
		System.out.println(new JcKeyMapEvent(new NativeMouseWheelEvent(NativeMouseEvent.NATIVE_MOUSE_WHEEL, 0, 10, 20, 0, NativeMouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -1), JcEInputEventType.WHEEL_MOVED));
	}

}
