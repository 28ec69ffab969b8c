package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * The first sector (0x00), block (0x00) holds the UID, BCC and some more information regarding the tag.
 */
public class mifare_classic_block_manufacturer extends Structure {
	/**
	 * UID itself<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtUID = new byte[4];
	/**
	 * Block Check Character<br>
	 * C type : uint8_t
	 */
	public byte btBCC;
	/**
	 * Tag type (SAK value)<br>
	 * C type : uint8_t
	 */
	public byte btSAK;
	/**
	 * Tag type (ATQA value)<br>
	 * C type : uint8_t[2]
	 */
	public byte[] abtATQA = new byte[2];
	/**
	 * Manufacturer data<br>
	 * C type : uint8_t[8]
	 */
	public byte[] abtManufacturer = new byte[8];
	public mifare_classic_block_manufacturer() {
		super();
	}
	protected List<? > getFieldOrder() {
		// This order fixes the byte positions within block 0: UID 0-3, BCC 4, SAK 5, ATQA 6-7,
		// manufacturer data 8-15, 16 bytes in total. Moving one entry shifts every later field.
		return Arrays.asList("abtUID", "btBCC", "btSAK", "abtATQA", "abtManufacturer");
	}
	/**
	 * @param abtUID UID itself<br>
	 * C type : uint8_t[4]<br>
	 * @param btBCC Block Check Character<br>
	 * C type : uint8_t<br>
	 * @param btSAK Tag type (SAK value)<br>
	 * C type : uint8_t<br>
	 * @param abtATQA Tag type (ATQA value)<br>
	 * C type : uint8_t[2]<br>
	 * @param abtManufacturer Manufacturer data<br>
	 * C type : uint8_t[8]
	 */
	public mifare_classic_block_manufacturer(byte abtUID[], byte btBCC, byte btSAK, byte abtATQA[], byte abtManufacturer[]) {
		// The lengths 4, 2 and 8 are checked against the field defaults; single bytes need no
		// check. A failed check throws before the remaining arrays are stored.
		super();
		if ((abtUID.length != this.abtUID.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtUID = abtUID;
		this.btBCC = btBCC;
		this.btSAK = btSAK;
		if ((abtATQA.length != this.abtATQA.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtATQA = abtATQA;
		if ((abtManufacturer.length != this.abtManufacturer.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtManufacturer = abtManufacturer;
	}
	public mifare_classic_block_manufacturer(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_classic_block_manufacturer implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_classic_block_manufacturer implements Structure.ByValue {
		
	};
}
