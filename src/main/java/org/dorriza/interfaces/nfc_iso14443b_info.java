package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Information about an ISO14443B tag.
 */
public class nfc_iso14443b_info extends Structure<nfc_iso14443b_info, nfc_iso14443b_info.ByValue, nfc_iso14443b_info.ByReference > {
	/**
	 * PUPI contained in ATQB (Answer to Request)<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtPupi = new byte[4];
	/**
	 * Application Data contained in ATQB<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtApplicationData = new byte[4];
	/**
	 * ProtocolInfo contained in ATQB<br>
	 * C type : uint8_t[3]
	 */
	public byte[] abtProtocolInfo = new byte[3];
	/**
	 * Card Identifier (CID)<br>
	 * C type : uint8_t
	 */
	public byte ui8CardIdentifier;
	public nfc_iso14443b_info() {
		super();
	}
	/**
	 * JNA lays fields out in exactly this order, so it must follow the C declaration, and each
	 * name must match a Java field. Here 4 + 4 + 3 + 1 gives 12 bytes with no padding, since every
	 * member is a single byte or a byte array.
	 */
	protected List<? > getFieldOrder() {
		return Arrays.asList("abtPupi", "abtApplicationData", "abtProtocolInfo", "ui8CardIdentifier");
	}
	/**
	 * @param abtPupi PUPI contained in ATQB (Answer to Request)<br>
	 * C type : uint8_t[4]<br>
	 * @param abtApplicationData Application Data contained in ATQB<br>
	 * C type : uint8_t[4]<br>
	 * @param abtProtocolInfo ProtocolInfo contained in ATQB<br>
	 * C type : uint8_t[3]<br>
	 * @param ui8CardIdentifier Card Identifier (CID)<br>
	 * C type : uint8_t
	 */
	public nfc_iso14443b_info(byte abtPupi[], byte abtApplicationData[], byte abtProtocolInfo[], byte ui8CardIdentifier) {
		// Field initializers run after super(), so the fields already hold the 4-, 4- and 3-byte
		// defaults these checks compare against. Arrays are stored, not copied, and a null array
		// throws NullPointerException.
		super();
		if ((abtPupi.length != this.abtPupi.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtPupi = abtPupi;
		if ((abtApplicationData.length != this.abtApplicationData.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtApplicationData = abtApplicationData;
		if ((abtProtocolInfo.length != this.abtProtocolInfo.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtProtocolInfo = abtProtocolInfo;
		this.ui8CardIdentifier = ui8CardIdentifier;
	}
	public nfc_iso14443b_info(Pointer peer) {
		super(peer);
	}
	/**
	 * ByReference marks this struct to be passed or embedded as a pointer; ByValue marks it to be
	 * passed or embedded inline.
	 */
	public static class ByReference extends nfc_iso14443b_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_iso14443b_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_iso14443b_info newInstance() { return new nfc_iso14443b_info(); }
	public static nfc_iso14443b_info[] newArray(int arrayLength) {
		return Structure.newArray(nfc_iso14443b_info.class, arrayLength);
	}
}
