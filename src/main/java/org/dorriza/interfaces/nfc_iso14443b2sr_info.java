/*
 * Mirrors libnfc's nfc_iso14443b2sr_info record as a JNA structure whose only field is an 8-byte
 * UID array.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class nfc_iso14443b2sr_info extends Structure<nfc_iso14443b2sr_info, nfc_iso14443b2sr_info.ByValue, nfc_iso14443b2sr_info.ByReference > {
	public byte[] abtUID = new byte[8];
	public nfc_iso14443b2sr_info() {
		// A single byte array needs no padding, so the struct is exactly 8 bytes under any
		// alignment setting.
		super();
	}
	protected List<?> getFieldOrder() {
		return Arrays.asList("abtUID");
	}
	/** @param abtUID C type : uint8_t[8] */
	public nfc_iso14443b2sr_info(byte[] abtUID) {
		super();
		// abtUID must be exactly 8 bytes, otherwise IllegalArgumentException is thrown. The
		// caller's array is kept as the field.
		if ((abtUID.length != this.abtUID.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtUID = abtUID;
	}
	public nfc_iso14443b2sr_info(Pointer peer) {
		super(peer);
	}
	/**
	 * Marker subclasses that tell JNA to pass the struct as a pointer or as a copy of its bytes.
	 */
	public static class ByReference extends nfc_iso14443b2sr_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_iso14443b2sr_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_iso14443b2sr_info newInstance() { return new nfc_iso14443b2sr_info(); }
	public static nfc_iso14443b2sr_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_iso14443b2sr_info.class, arrayLength);
	}
}
