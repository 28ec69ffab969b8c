package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Information about an ISO14443B' tag.
 */
public class nfc_iso14443bi_info extends Structure<nfc_iso14443bi_info, nfc_iso14443bi_info.ByValue, nfc_iso14443bi_info.ByReference > {
	/**
	 * DIV from ATTRIB<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtDIV = new byte[4];
	/**
	 * Parameters<br>
	 * C type : uint8_t
	 */
	public byte btVerLog;
	/**
	 * Parameters<br>
	 * C type : uint8_t
	 */
	public byte btConfig;
	/**
	 * Length of abtAtr<br>
	 * C type : size_t
	 */
	public NativeSize szAtrLen;
	/**
	 * Higher Layer INF from ATTRIB<br>
	 * C type : uint8_t[33]
	 */
	public byte[] abtAtr = new byte[33];
	public nfc_iso14443bi_info() {
		super();
		setAlignType(ALIGN_NONE);
	}
	protected List<? > getFieldOrder() {
		// size_t is 4 or 8 bytes depending on platform, so the layout differs. Packed as libnfc
		// declares it, szAtrLen sits at offset 6, abtAtr at 14 on 64-bit (10 on 32-bit), and the
		// total is 47 (43 on 32-bit).
		return Arrays.asList("abtDIV", "btVerLog", "btConfig", "szAtrLen", "abtAtr");
	}
	/**
	 * @param abtDIV DIV from ATTRIB<br>
	 * C type : uint8_t[4]<br>
	 * @param btVerLog Parameters<br>
	 * C type : uint8_t<br>
	 * @param btConfig Parameters<br>
	 * C type : uint8_t<br>
	 * @param szAtrLen Length of abtAtr<br>
	 * C type : size_t<br>
	 * @param abtAtr Higher Layer INF from ATTRIB<br>
	 * C type : uint8_t[33]
	 */
	public nfc_iso14443bi_info(byte abtDIV[], byte btVerLog, byte btConfig, NativeSize szAtrLen, byte abtAtr[]) {
		// szAtrLen is stored as given; nothing here compares it with the 33 bytes of abtAtr. Only
		// the array lengths are validated, and a null array throws NullPointerException.
		super();
		if ((abtDIV.length != this.abtDIV.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtDIV = abtDIV;
		this.btVerLog = btVerLog;
		this.btConfig = btConfig;
		this.szAtrLen = szAtrLen;
		if ((abtAtr.length != this.abtAtr.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtAtr = abtAtr;
	}
	public nfc_iso14443bi_info(Pointer peer) {
		super(peer);
		setAlignType(ALIGN_NONE);
	}
	public static class ByReference extends nfc_iso14443bi_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_iso14443bi_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_iso14443bi_info newInstance() { return new nfc_iso14443bi_info(); }
	public static nfc_iso14443bi_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_iso14443bi_info.class, arrayLength);
	}
}
