package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.Structure;
import com.ochafik.lang.jnaerator.runtime.Union;
import com.sun.jna.Pointer;

/**
 * Union<br>
 * Holds the information specific to one kind of tag.
 */
public class nfc_target_info extends Union<nfc_target_info, nfc_target_info.ByValue, nfc_target_info.ByReference > {
	/**
	 * C type : nfc_iso14443a_info
	 */
	public nfc_iso14443a_info nai;
	/**
	 * C type : nfc_felica_info
	 */
	public nfc_felica_info nfi;
	/**
	 * C type : nfc_iso14443b_info
	 */
	public nfc_iso14443b_info nbi;
	/**
	 * C type : nfc_iso14443bi_info
	 */
	public nfc_iso14443bi_info nii;
	/**
	 * C type : nfc_iso14443b2sr_info
	 */
	public nfc_iso14443b2sr_info nsi;
	/**
	 * C type : nfc_iso14443b2ct_info
	 */
	public nfc_iso14443b2ct_info nci;
	/**
	 * C type : nfc_jewel_info
	 */
	public nfc_jewel_info nji;
	/**
	 * C type : nfc_dep_info
	 */
	public nfc_dep_info ndi;
	/**
	 * This constructor selects no member. Call setType before writing, because JNA's Union writes
	 * only the selected member into native memory.
	 */
	public nfc_target_info() {
		super();
		setAlignType(ALIGN_NONE);
	}
	/** @param nbi C type : nfc_iso14443b_info*/
	public nfc_target_info(nfc_iso14443b_info nbi) {
		// Each of these constructors stores one member and selects its class with setType. All
		// members share offset 0, so the union is as large as its largest member.
		super();
		this.nbi = nbi;
		setType(nfc_iso14443b_info.class);
	}
	/** @param nfi C type : nfc_felica_info*/
	public nfc_target_info(nfc_felica_info nfi) {
		super();
		this.nfi = nfi;
		setType(nfc_felica_info.class);
	}
	/** @param nsi C type : nfc_iso14443b2sr_info*/
	public nfc_target_info(nfc_iso14443b2sr_info nsi) {
		super();
		this.nsi = nsi;
		setType(nfc_iso14443b2sr_info.class);
	}
	/** @param ndi C type : nfc_dep_info*/
	public nfc_target_info(nfc_dep_info ndi) {
		super();
		this.ndi = ndi;
		setType(nfc_dep_info.class);
	}
	/** @param nai C type : nfc_iso14443a_info*/
	public nfc_target_info(nfc_iso14443a_info nai) {
		super();
		this.nai = nai;
		setType(nfc_iso14443a_info.class);
	}
	/** @param nci C type : nfc_iso14443b2ct_info*/
	public nfc_target_info(nfc_iso14443b2ct_info nci) {
		super();
		this.nci = nci;
		setType(nfc_iso14443b2ct_info.class);
	}
	/** @param nii C type : nfc_iso14443bi_info*/
	public nfc_target_info(nfc_iso14443bi_info nii) {
		super();
		this.nii = nii;
		setType(nfc_iso14443bi_info.class);
	}
	/** @param nji C type : nfc_jewel_info*/
	public nfc_target_info(nfc_jewel_info nji) {
		super();
		this.nji = nji;
		setType(nfc_jewel_info.class);
	}
	/**
	 * Wrapping native memory selects no member either. Pick the one matching the kind of tag with
	 * setType before reading a nested structure.
	 */
	public nfc_target_info(Pointer peer) {
		super(peer);
		setAlignType(ALIGN_NONE);
	}
	public static class ByReference extends nfc_target_info implements Structure.ByReference {
		
	};
	public static class ByValue extends nfc_target_info implements Structure.ByValue {
		
	};
	protected ByReference newByReference() { return new ByReference(); }
	protected ByValue newByValue() { return new ByValue(); }
	protected nfc_target_info newInstance() { return new nfc_target_info(); }
	public static nfc_target_info[] newArray(int arrayLength) {
		return Union.newArray(nfc_target_info.class, arrayLength);
	}
}
