package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Sector trailer block: holds key A, the access bits of the sector and key B.
 */
public class mifare_classic_block_trailer extends Structure {
	/**
	 * This uint8_t array holds key A value.<br>
	 * C type : uint8_t[6]
	 */
	public byte[] abtKeyA = new byte[6];
	/**
	 * The access bits are stored in this uint8_t array. They tell the type of access required to read/write data.<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtAccessBits = new byte[4];
	/**
	 * This uint8_t array holds key B value.<br>
	 * C type : uint8_t[6]
	 */
	public byte[] abtKeyB = new byte[6];
	public mifare_classic_block_trailer() {
		super();
	}
	protected List<? > getFieldOrder() {
		// Byte positions in the trailer block are key A 0-5, access bits 6-9 and key B 10-15,
		// filling all 16 bytes. Reordering would put key bytes where the access bits belong.
		return Arrays.asList("abtKeyA", "abtAccessBits", "abtKeyB");
	}
	/**
	 * @param abtKeyA This uint8_t array holds key A value.<br>
	 * C type : uint8_t[6]<br>
	 * @param abtAccessBits The access bits are stored in this uint8_t array. They tell the type of access required to read/write data.<br>
	 * C type : uint8_t[4]<br>
	 * @param abtKeyB This uint8_t array holds key B value.<br>
	 * C type : uint8_t[6]
	 */
	public mifare_classic_block_trailer(byte abtKeyA[], byte abtAccessBits[], byte abtKeyB[]) {
		// Each array must match its default length, 6, 4 and 6. The arrays are kept by reference,
		// so the key bytes stay shared with the caller.
		super();
		if ((abtKeyA.length != this.abtKeyA.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtKeyA = abtKeyA;
		if ((abtAccessBits.length != this.abtAccessBits.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtAccessBits = abtAccessBits;
		if ((abtKeyB.length != this.abtKeyB.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtKeyB = abtKeyB;
	}
	public mifare_classic_block_trailer(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_classic_block_trailer implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_classic_block_trailer implements Structure.ByValue {
		
	};
}
