package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Structure that contains information on the type of tag used
 */
public class nfc_modulation extends Structure<nfc_modulation, nfc_modulation.ByValue, nfc_modulation.ByReference > {
	/**
	 * Modulation type<br>
	 * C type : nfc_modulation_type
	 */
	public int nmt;
	/**
	 * Baud rate<br>
	 * C type : nfc_baud_rate
	 */
	public int nbr;
	public nfc_modulation() {
		super();
	}
	protected List<? > getFieldOrder() {
		// nmt and nbr carry C enum values as plain Java ints: two 4-byte members, 8 bytes in all.
		return Arrays.asList("nmt", "nbr");
	}
	/**
	 * @param nmt Modulation type<br>
	 * C type : nfc_modulation_type<br>
	 * @param nbr Baud rate<br>
	 * C type : nfc_baud_rate
	 */
	public nfc_modulation(int nmt, int nbr) {
		// Neither value is checked against the valid enumerators; any int, including 0, is
		// accepted.
		super();
		this.nmt = nmt;
		this.nbr = nbr;
	}
	public nfc_modulation(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends nfc_modulation implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_modulation implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_modulation newInstance() { return new nfc_modulation(); }
	public static nfc_modulation[] newArray(int arrayLength) {
		return Structure.newArray(nfc_modulation.class, arrayLength);
	}
}
