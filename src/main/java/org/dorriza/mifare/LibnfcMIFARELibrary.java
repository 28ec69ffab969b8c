package org.dorriza.mifare;

import com.sun.jna.Library;

/**
 * Declares no native functions; it only groups command constants.
 */
public interface LibnfcMIFARELibrary extends Library {
	/**
	 * Commands sent to the PICC.<br>
	 * Does not include all commands, only the ones that are interesting.
	 */
	public interface mifare_cmd {
		/**
		 * This authenticate command needs key A.
		 */
		public static final int MC_AUTH_A = 0x60;
		/**
		 * This authenticate command needs key B.
		 */
		public static final int MC_AUTH_B = 0x61;
		/**
		 * Codes above 0x7F turn negative when cast to byte, e.g. (byte) 0xA0 is -96, though the
		 * low 8 bits stay the same.
		 */
		public static final int MC_READ = 0x30;
		public static final int MC_WRITE = 0xA0;
		public static final int MC_TRANSFER = 0xB0;
		public static final int MC_DECREMENT = 0xC0;
		public static final int MC_INCREMENT = 0xC1;
		public static final int MC_STORE = 0xC2;
	}
}
