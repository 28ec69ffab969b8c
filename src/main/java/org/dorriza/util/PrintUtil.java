package org.dorriza.util;

import com.sun.jna.ptr.PointerByReference;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.nfc_target;

/**
 * This utility class provides few helping methods used to printing information about nfc_target
 * 
 *
 */
public class PrintUtil {


	/**
	 * Print target object into the console (same method as libnfc native)
	 * @param lib native library object
	 * @param target target object to print
	 * @param verbose verbose printing
	 */
	public static void printNfcTarget(LibnfcLibrary lib, nfc_target target, boolean verbose) {
		String out = getNfcTargetInformationAsString(lib, target, verbose);
		println(String.format("read: %s", out));
	}
	
	/**
	 * Converts and returns target object information as a string (same method as libnfc native)
	 * @param lib native library object
	 * @param target target object to print
	 * @param verbose verbose printing
	 * @return returns string info
	 */
	public static String getNfcTargetInformationAsString(LibnfcLibrary lib, nfc_target target, boolean verbose) {
		// The native call allocates the string and stores its address here; it is read back as a C
		// string from offset zero and then freed.
		PointerByReference refOut = new PointerByReference();
		lib.str_nfc_target(refOut, target, verbose);

		String out = refOut.getValue().getString(0);
		lib.nfc_free(refOut.getValue());
		return out;
	}
	
	/**
	 * Formats all bytes as a hex string
	 * @param values bytes to format
	 * @return hex string
	 */
	public static String getByteAsHexString(byte[] values) {
		// End is inclusive, hence length minus one; an empty array gives an empty string.
		return getByteAsHexString(values, 0, values.length-1);
	}
	
	/**
	 * Formats part of the bytes as a hex string
	 * @param values bytes to format
	 * @param start byte to start printing from
	 * @param end byte to end printing with
	 * @return hex string
	 */
	public static String getByteAsHexString(byte[] values, int start, int end) {
		StringBuilder sb = new StringBuilder();
		// Both bounds are inclusive, and each byte prints as two hex digits followed by a space,
		// so 0x0A becomes "0A ".
		for (int i = start; i <= end; i++) {
			sb.append(String.format("%02X ", values[i]));
		}
		return sb.toString();
	}

	private static void println(String text) {
		System.out.println(text);
	}
}
