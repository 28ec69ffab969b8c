package org.dorriza.connection;

import org.dorriza.interfaces.LibnfcLibrary;

/**
 * This object represents a property for the connected NfcDevice
 * 
 */
public class NfcProperty implements
LibnfcLibrary.nfc_property {
}
