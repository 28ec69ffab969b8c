/*
 * Mirrors libnfc's nfc_dep_info record as a packed JNA structure, which
 * nfc_initiator_select_dep_target and nfc_initiator_poll_dep_target fill in or read. The fixed
 * lengths of its two byte arrays help set the native layout.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class nfc_dep_info extends Structure<nfc_dep_info, nfc_dep_info.ByValue, nfc_dep_info.ByReference > {
	public byte[] abtNFCID3 = new byte[10];
	public byte btDID;
	public byte btBS;
	public byte btBR;
	public byte btTO;
	public byte btPP;
	public byte[] abtGB = new byte[48];
	public NativeSize szGB;
	public int ndm;
	public nfc_dep_info() {
		super();
		// ALIGN_NONE removes padding, so 10 + 5 + 48 = 63 bytes come before szGB. With an 8-byte
		// size_t, szGB sits at offset 63 and ndm at 71.
		setAlignType(ALIGN_NONE);
	}
	protected List<?> getFieldOrder() {
		// JNA lays fields out in exactly this order, so it must follow the native struct.
		return Arrays.asList("abtNFCID3", "btDID", "btBS", "btBR", "btTO", "btPP", "abtGB", "szGB", "ndm");
	}
	/**
	 * @param abtNFCID3 C type : uint8_t[10]<br>
	 * @param abtGB C type : uint8_t[48]
	 */
	public nfc_dep_info(byte[] abtNFCID3, byte btDID, byte btBS, byte btBR, byte btTO, byte btPP, byte[] abtGB, NativeSize szGB, int ndm) {
		super();
		// Array lengths must stay at 10 and 48 because they set the struct's size. A mismatch
		// throws IllegalArgumentException and a null array throws NullPointerException. The
		// caller's array is stored, not copied.
		if ((abtNFCID3.length != this.abtNFCID3.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtNFCID3 = abtNFCID3;
		this.btDID = btDID;
		this.btBS = btBS;
		this.btBR = btBR;
		this.btTO = btTO;
		this.btPP = btPP;
		if ((abtGB.length != this.abtGB.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtGB = abtGB;
		this.szGB = szGB;
		this.ndm = ndm;
	}
	public nfc_dep_info(Pointer peer) {
		super(peer);
		setAlignType(ALIGN_NONE);
	}
	/**
	 * Marker subclasses that tell JNA to pass the struct as a pointer or as a copy of its bytes.
	 */
	public static class ByReference extends nfc_dep_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_dep_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_dep_info newInstance() { return new nfc_dep_info(); }
	public static nfc_dep_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_dep_info.class, arrayLength);
	}
}
