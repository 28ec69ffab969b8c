package org.dorriza.util;

import java.nio.ByteBuffer;

/**
 * This utility class is used to format few types returned by java buffer 
 *
 */
public class ConvertUtil {
	
	/**
	 * Get last byte in 4-bytes int.
	 * e.g. int = '0x000001A2' will return byte 'A2'
	 * Method used if you want to use mifare page numbers (up to 256) as a block number (1B)
	 */
	public static byte getLastByte(int value) {
		// putInt writes big-endian, so index 3 is the lowest byte: 0x000001A2 gives 0xA2, and
		// values above 255 wrap.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.putInt(value);
		return buffer.get(3);
	}

}
