package org.dorriza.smartcards;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.nfc_modulation;
import org.dorriza.interfaces.nfc_target;

public class TargetTypesUtil implements LibnfcLibrary.nfc_modulation_type, LibnfcLibrary.nfc_baud_rate {
	
	public static final int TARGET_TYPES_COUNT = 5;

	/**
	 * This method returns common target types (tags) as an object available from native libnfc
	 * @return target types array
	 */
	public static nfc_modulation.ByReference getTargetTypesAsReference(){
		nfc_modulation.ByReference targetTypes = new nfc_modulation.ByReference();
		// castToArray lays out five contiguous structs starting at this one, so the returned
		// reference points at element zero of the whole array.
		nfc_modulation[] pnmTargetTypes = (nfc_modulation[]) targetTypes.castToArray(TARGET_TYPES_COUNT);
        pnmTargetTypes[0].nmt = NMT_ISO14443A;
        pnmTargetTypes[0].nbr = NBR_106;
        pnmTargetTypes[1].nmt = NMT_ISO14443B;
        pnmTargetTypes[1].nbr = NBR_106;
        // Elements two and three share the same nmt and differ only in nbr, so the pair covers two
        // baud rates of one modulation type.
        pnmTargetTypes[2].nmt = NMT_FELICA;
        pnmTargetTypes[2].nbr = NBR_212;
        pnmTargetTypes[3].nmt = NMT_FELICA;
        pnmTargetTypes[3].nbr = NBR_424;
        pnmTargetTypes[4].nmt = NMT_JEWEL;
        pnmTargetTypes[4].nbr = NBR_106;
        return targetTypes;
	}
	
	/**
	 * This method returns one mifare target type as an object available from native libnfc
	 * @return mifare target type
	 */
	public static nfc_modulation.ByValue getMifareModByValue(){
		// Same nmt and nbr values as element zero of the array above.
		nfc_modulation.ByValue mifare = new nfc_modulation.ByValue();
        mifare.nbr = NBR_106;
        mifare.nmt = NMT_ISO14443A;
		return mifare;
	}
	
	/**
	 * Check if target available in current NFC field is mifare ultralight compatible.
	 * Look if second element in sens_res response equals 0x44.
	 * @param target the nfc_target object to analyze
	 * @return true if the target is mifare ultralight compatible
	 */
	public static boolean isTargetMfUltralightCompatible(LibnfcLibrary lib, nfc_target target) {
		boolean result = false;
		try {
			// The union's nai member is selected and re-read first. Any exception while reading it
			// is treated as not compatible rather than propagated.
			target.nti.setType("nai");
			target.nti.read();
			result = target.nti.nai.abtAtqa[1] == 0x44;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}
}
