/*
 * Mirrors libnfc's nfc_iso14443b2ct_info record as a JNA structure holding a 4-byte UID array and
 * two single bytes.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class nfc_iso14443b2ct_info extends Structure<nfc_iso14443b2ct_info, nfc_iso14443b2ct_info.ByValue, nfc_iso14443b2ct_info.ByReference > {
	public byte[] abtUID = new byte[4];
	public byte btProdCode;
	public byte btFabCode;
	public nfc_iso14443b2ct_info() {
		// Every field is a byte, so default alignment adds no padding: abtUID occupies 0-3,
		// btProdCode 4 and btFabCode 5, for 6 bytes.
		super();
	}
	protected List<?> getFieldOrder() {
		return Arrays.asList("abtUID", "btProdCode", "btFabCode");
	}
	/** @param abtUID C type : uint8_t[4] */
	public nfc_iso14443b2ct_info(byte[] abtUID, byte btProdCode, byte btFabCode) {
		super();
		// abtUID must be exactly 4 bytes, otherwise IllegalArgumentException is thrown. The array
		// is stored, not copied.
		if ((abtUID.length != this.abtUID.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtUID = abtUID;
		this.btProdCode = btProdCode;
		this.btFabCode = btFabCode;
	}
	public nfc_iso14443b2ct_info(Pointer peer) {
		// Maps the struct onto existing native memory at peer.
		super(peer);
	}
	/**
	 * Marker subclasses that tell JNA to pass the struct as a pointer or as a copy of its bytes.
	 */
	public static class ByReference extends nfc_iso14443b2ct_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_iso14443b2ct_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_iso14443b2ct_info newInstance() { return new nfc_iso14443b2ct_info(); }
	public static nfc_iso14443b2ct_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_iso14443b2ct_info.class, arrayLength);
	}
}
