/*
 * Holds a native target, the device it was found on and that device connection's native library,
 * all fixed at construction for subclasses.
 */
package org.dorriza.target;

import org.dorriza.connection.NfcDevice;
import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.nfc_target;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Target {
	
	 protected final Logger logger = LoggerFactory.getLogger(Target.class);
	 
	 protected final nfc_target target;
	 protected final NfcDevice device;
	 protected final LibnfcLibrary library;
	
	 public Target(nfc_target target, NfcDevice device) {
		this.target = target;
		this.device = device;
		// The device and its connection must be non-null here.
		this.library = device.getNfcConnection().getNativeLibrary();
	}
	 
}
