package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Information about a detected tag and its modulation.
 */
public class nfc_target extends Structure<nfc_target, nfc_target.ByValue, nfc_target.ByReference > {
	/**
	 * Information specific to the detected tag<br>
	 * C type : nfc_target_info
	 */
	public nfc_target_info nti;
	/**
	 * Tag modulation<br>
	 * C type : nfc_modulation
	 */
	public nfc_modulation nm;
	public nfc_target() {
		super();
		setAlignType(ALIGN_NONE);
	}
	protected List<? > getFieldOrder() {
		// nti is a union embedded inline and the layout is packed, so nm starts right after the
		// largest nfc_target_info member. Changing any member of that union moves nm.
		return Arrays.asList("nti", "nm");
	}
	/**
	 * @param nti Information specific to the detected tag<br>
	 * C type : nfc_target_info<br>
	 * @param nm Tag modulation<br>
	 * C type : nfc_modulation
	 */
	public nfc_target(nfc_target_info nti, nfc_modulation nm) {
		// Both nested structures are stored by reference, not copied, and a null argument is not
		// rejected here.
		super();
		this.nti = nti;
		this.nm = nm;
	}
	public nfc_target(Pointer peer) {
		super(peer);
		setAlignType(ALIGN_NONE);
	}
	public static class ByReference extends nfc_target implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_target implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_target newInstance() { return new nfc_target(); }
	public static nfc_target[] newArray(int arrayLength) {
		return Structure.newArray(nfc_target.class, arrayLength);
	}
}
