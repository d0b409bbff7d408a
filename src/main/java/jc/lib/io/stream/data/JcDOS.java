/*
 * Adds a null-aware string write to DataOutputStream.
 */
package jc.lib.io.stream.data;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class JcDOS extends DataOutputStream {

	public JcDOS(final OutputStream pOutputStream) {
		super(pOutputStream);
	}

	/**
	 * Writes whether a string follows, then the string, so null survives the round trip.
	 */
	public void writeUTF_NullSafe(final String pString) throws IOException {
		// The flag comes first, so JcDIS knows whether to read a string.
		writeBoolean(pString != null);
		// For null, only the false flag is written.
		if (pString != null) writeUTF(pString);
	}

}
