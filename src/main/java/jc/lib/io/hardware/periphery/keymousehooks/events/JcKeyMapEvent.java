package jc.lib.io.hardware.periphery.keymousehooks.events;

import jc.lib.io.hardware.periphery.keymousehooks.keys.JcKeyDefinition;

import org.jnativehook.NativeInputEvent;
import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.mouse.NativeMouseEvent;
import org.jnativehook.mouse.NativeMouseWheelEvent;

/** Basically replaces NativeInputEvent or NativeKeyEvent. This contains additioonal Info of the object that is pushed using a {@link JcEInputEventType} - value instead of a {@link NativeInputEvent} - Type. */
public class JcKeyMapEvent {

	/**
	 * Holds key, mouse or wheel events under their common base type. Callers need a cast to reach
	 * subtype details.
	 */
	public final NativeInputEvent	KeyEvent;
	public final JcEInputEventType	Type;
	public final JcKeyDefinition	Key;


	public JcKeyMapEvent(NativeKeyEvent pkeyEvent, JcEInputEventType ptype) {
		this.KeyEvent = pkeyEvent;
		this.Type = ptype;
		this.Key = JcKeyDefinition.of(pkeyEvent);
	}

	public JcKeyMapEvent(NativeMouseEvent pmouseEvent, JcEInputEventType ptype) {
		this.KeyEvent = pmouseEvent;
		this.Type = ptype;
		this.Key = JcKeyDefinition.of(pmouseEvent);
	}

	/**
	 * A wheel event is also a NativeMouseEvent. Java picks this most specific overload, so Key
	 * comes from the wheel overload of of().
	 */
	public JcKeyMapEvent(NativeMouseWheelEvent pmouseWheelEvent, JcEInputEventType ptype) {
		this.KeyEvent = pmouseWheelEvent;
		this.Type = ptype;
		this.Key = JcKeyDefinition.of(pmouseWheelEvent);
	}


	@Override
	public String toString() {
		return "JcKeyMapEvent [\n\tKeyEvent=" + this.KeyEvent + "\n\tType=" + this.Type + "\n\tKey=" + this.Key + "]";
	}
}
