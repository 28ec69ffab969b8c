/*
 * Maps the native Jewel tag record for JNA: getFieldOrder fixes the layout as two SENS_RES bytes
 * then four identifier bytes, and the constructors fill it from arrays or wrap native memory at a
 * pointer.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Information about a Jewel tag.
 */
public class nfc_jewel_info extends Structure<nfc_jewel_info, nfc_jewel_info.ByValue, nfc_jewel_info.ByReference > {
	/**
	 * SENS_RES<br>
	 * C type : uint8_t[2]
	 */
	public byte[] btSensRes = new byte[2];
	/**
	 * 4 bytes card identifier<br>
	 * C type : uint8_t[4]
	 */
	public byte[] btId = new byte[4];
	public nfc_jewel_info() {
		super();
	}
	/**
	 * JNA lays out the fields in this order, so these strings must match the field names exactly.
	 */
	protected List<? > getFieldOrder() {
		return Arrays.asList("btSensRes", "btId");
	}
	/**
	 * @param btSensRes SENS_RES<br>
	 * C type : uint8_t[2]<br>
	 * @param btId 4 bytes card identifier<br>
	 * C type : uint8_t[4]
	 */
	public nfc_jewel_info(byte btSensRes[], byte btId[]) {
		super();
		// Each array must keep its declared length, 2 or 4, because it maps a fixed-size C array;
		// a 3-byte btSensRes throws here.
		if ((btSensRes.length != this.btSensRes.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.btSensRes = btSensRes;
		if ((btId.length != this.btId.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.btId = btId;
	}
	/**
	 * Wraps an existing native struct at peer rather than allocating a new one.
	 */
	public nfc_jewel_info(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends nfc_jewel_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_jewel_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_jewel_info newInstance() { return new nfc_jewel_info(); }
	public static nfc_jewel_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_jewel_info.class, arrayLength);
	}
}
