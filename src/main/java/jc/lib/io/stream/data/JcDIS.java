/*
 * Adds a null-aware string read to DataInputStream.
 */
package jc.lib.io.stream.data;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JcDIS extends DataInputStream {

	public JcDIS(final InputStream pInputStream) {
		super(pInputStream);
	}

	/**
	 * Reads what {@link JcDOS#writeUTF_NullSafe(String)} wrote: a flag, then the string if the flag
	 * is set.
	 */
	public String readUTF_NullSafe() throws IOException {
		// A false flag returns null without reading more, matching what JcDOS writes.
		return readBoolean() ? readUTF() : null;
	}

}
