package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * Mifare Classic tags are divided into sectors and blocks. A sector is made up of a number of blocks. Sectors are numbered from 0x00 to 0x0f; with n, referring as the sector number.
 * The first sector (0x00) starts at the first block (0x00) and is made up of 4 blocks (0x00 to 0x03). The second sector (0x01) starts at the fifth block (0x04) and is made up
 * of 4 blocks (0x04 to 0x07). The third sector (0x02) starts at the ninth block (0x08) and is made up of 4 blocks (0x08 to 0x0B) ... All others follow this scheme.
 * The 16th sector (0x0F) starts at the 61th block (0x3C) and is made up of 4 blocks (0x3C to 0x3F).
 * Mifare Classic 4k tags contains 40 sectors. The first 32 sectors follow the same scheme as the Mifare Classic 1k ones (see above). The 33th sector (0x20) starts at the 129th
 * block (0x80) and is made up of 16 blocks (0x80  to 0x8f). The 34th sector (0x21) starts at the 145th block (0x90) and is made up of 16 blocks (0x90  to 0x9f). In general,
 * the 38th sector (0x25) starts at the 209th block (0xd0) and is made up of 16 blocks (0xd0  to 0xdf).
 */
public class mifare_classic_block extends Union {
	/**
	 * All three members are 16 bytes (manufacturer 4+1+1+2+8, trailer 6+4+6, data 16) and overlay
	 * the same memory, so the union is exactly one 16-byte block.
	 */
	public mifare_classic_block_manufacturer mbm;
	public mifare_classic_block_data mbd;
	public mifare_classic_block_trailer mbt;
	/**
	 * From the layout above, sector n below 32 starts at block 4n, and sector n from 32 on starts
	 * at 128 + 16(n - 32). For example, sector 0x25 gives 128 + 80 = 208 = 0xD0.
	 */
	public mifare_classic_block() {
		super();
	}
	/**
	 * Each constructor selects its member with setType, which decides which view JNA writes.
	 */
	public mifare_classic_block(mifare_classic_block_manufacturer mbm) {
		super();
		this.mbm = mbm;
		setType(mifare_classic_block_manufacturer.class);
	}
	public mifare_classic_block(mifare_classic_block_data mbd) {
		super();
		this.mbd = mbd;
		setType(mifare_classic_block_data.class);
	}
	public mifare_classic_block(mifare_classic_block_trailer mbt) {
		super();
		this.mbt = mbt;
		setType(mifare_classic_block_trailer.class);
	}
	public mifare_classic_block(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_classic_block implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_classic_block implements Structure.ByValue {
		
	};
}
