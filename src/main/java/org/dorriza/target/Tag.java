package org.dorriza.target;

import org.dorriza.connection.NfcDevice;
import org.dorriza.interfaces.nfc_target;

/**
 * Base for tags that can report a UID.
 */
public abstract class Tag extends Target {

	public Tag(nfc_target target, NfcDevice device) {
		super(target, device);
	}
	
	/**
	 * Get Tag UID from target object
	 * @return UID in String format
	 */
	public abstract String getUid();
}
