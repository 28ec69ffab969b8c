/*
 * Mirrors libnfc's nfc_iso14443a_info record as a packed JNA structure. It holds ATQA and SAK
 * bytes, a UID array of 10 bytes and an ATS array of 254 bytes, each preceded by a size_t length
 * field.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class nfc_iso14443a_info extends Structure<nfc_iso14443a_info, nfc_iso14443a_info.ByValue, nfc_iso14443a_info.ByReference > {
	public byte[] abtAtqa = new byte[2];
	public byte btSak;
	public NativeSize szUidLen;
	public byte[] abtUid = new byte[10];
	public NativeSize szAtsLen;
	public byte[] abtAts = new byte[254];
	public nfc_iso14443a_info() {
		super();
		// Continuing the packed layout with an 8-byte size_t, szUidLen spans offsets 3-10, abtUid
		// 11-20, szAtsLen 21-28 and abtAts 29-282, for 283 bytes in all.
		setAlignType(ALIGN_NONE);
	}
	public nfc_iso14443a_info(Pointer peer) {
		super(peer);
		// Packed here as well, so fields read from native memory at peer use the same offsets.
		setAlignType(ALIGN_NONE);
	}
	protected List<?> getFieldOrder() {
		// Packed as libnfc declares it: abtAtqa takes offsets 0-1, btSak offset 2 and szUidLen
		// follows at offset 3 with no padding. The order must match the native struct.
		return Arrays.asList("abtAtqa", "btSak", "szUidLen", "abtUid", "szAtsLen", "abtAts");
	}
	/**
	 * @param abtAtqa C type : uint8_t[2]<br>
	 * @param abtUid C type : uint8_t[10]<br>
	 * @param abtAts C type : uint8_t[254]
	 */
	public nfc_iso14443a_info(byte[] abtAtqa, byte btSak, NativeSize szUidLen, byte[] abtUid, NativeSize szAtsLen, byte[] abtAts) {
		super();
		// Lengths 2, 10 and 254 are fixed because they set the layout. A mismatch throws
		// IllegalArgumentException and a null array throws NullPointerException. The length fields
		// are not checked against the arrays.
		if ((abtAtqa.length != this.abtAtqa.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtAtqa = abtAtqa;
		this.btSak = btSak;
		this.szUidLen = szUidLen;
		if ((abtUid.length != this.abtUid.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtUid = abtUid;
		this.szAtsLen = szAtsLen;
		if ((abtAts.length != this.abtAts.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtAts = abtAts;
	}
	/**
	 * Marker subclasses that tell JNA to pass the struct as a pointer or as a copy of its bytes.
	 */
	public static class ByReference extends nfc_iso14443a_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_iso14443a_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_iso14443a_info newInstance() { return new nfc_iso14443a_info(); }
	public static nfc_iso14443a_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_iso14443a_info.class, arrayLength);
	}
}
