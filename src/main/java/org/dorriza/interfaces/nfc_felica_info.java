/*
 * Mirrors libnfc's nfc_felica_info record as a packed JNA structure made of a size field, a
 * response byte and three fixed-length byte arrays.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class nfc_felica_info extends Structure<nfc_felica_info, nfc_felica_info.ByValue, nfc_felica_info.ByReference > {
	public NativeSize szLen;
	public byte btResCode;
	public byte[] abtId = new byte[8];
	public byte[] abtPad = new byte[8];
	public byte[] abtSysCode = new byte[2];
	public nfc_felica_info() {
		super();
		// With ALIGN_NONE and an 8-byte size_t, btResCode lies at offset 8, abtId at 9-16, abtPad
		// at 17-24 and abtSysCode at 25-26, for 27 bytes in all.
		setAlignType(ALIGN_NONE);
	}
	protected List<?> getFieldOrder() {
		return Arrays.asList("szLen", "btResCode", "abtId", "abtPad", "abtSysCode");
	}
	/**
	 * @param abtId C type : uint8_t[8]<br>
	 * @param abtPad C type : uint8_t[8]<br>
	 * @param abtSysCode C type : uint8_t[2]
	 */
	public nfc_felica_info(NativeSize szLen, byte btResCode, byte[] abtId, byte[] abtPad, byte[] abtSysCode) {
		super();
		this.szLen = szLen;
		this.btResCode = btResCode;
		// Each array must keep its declared length of 8, 8 or 2, since those lengths set the
		// layout. A mismatch throws IllegalArgumentException, while szLen is taken as given.
		if ((abtId.length != this.abtId.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtId = abtId;
		if ((abtPad.length != this.abtPad.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtPad = abtPad;
		if ((abtSysCode.length != this.abtSysCode.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtSysCode = abtSysCode;
	}
	public nfc_felica_info(Pointer peer) {
		super(peer);
		// The peer constructor also packs, so a struct mapped onto native memory uses the same
		// offsets.
		setAlignType(ALIGN_NONE);
	}
	/**
	 * Marker subclasses that tell JNA to pass the struct as a pointer or as a copy of its bytes.
	 */
	public static class ByReference extends nfc_felica_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_felica_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_felica_info newInstance() { return new nfc_felica_info(); }
	public static nfc_felica_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_felica_info.class, arrayLength);
	}
}
