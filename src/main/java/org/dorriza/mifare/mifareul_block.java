package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * Mifare Ultralight tags are divided into pages of 4 bytes. One read command returns 4 pages (16 bytes).
 */
public class mifareul_block extends Union {
	/**
	 * Members share offset 0. mbd is 16 bytes, four 4-byte pages, which is what one read command
	 * returns.
	 */
	public mifareul_block_manufacturer mbm;
	public mifareul_block_data mbd;
	public mifareul_block() {
		super();
	}
	/** @param mbm C type : mifareul_block_manufacturer*/
	public mifareul_block(mifareul_block_manufacturer mbm) {
		// setType selects which member JNA writes.
		super();
		this.mbm = mbm;
		setType(mifareul_block_manufacturer.class);
	}
	/** @param mbd C type : mifareul_block_data*/
	public mifareul_block(mifareul_block_data mbd) {
		super();
		this.mbd = mbd;
		setType(mifareul_block_data.class);
	}
	/**
	 * Wrapping native memory selects no member; choose one with setType before use.
	 */
	public mifareul_block(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifareul_block implements Structure.ByReference {
		
	};
	public static class ByValue extends mifareul_block implements Structure.ByValue {
		
	};
}
