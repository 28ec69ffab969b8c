/*
 * Maps a 16-byte MIFARE Ultralight read result, four 4-byte pages, as raw bytes for JNA, and
 * mifareul_block uses it as its data view.
 */
package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifareul_block_data extends Structure {
	public byte[] abtData = new byte[16];
	public mifareul_block_data() {
		super();
	}
	protected List<? > getFieldOrder() {
		return Arrays.asList("abtData");
	}
	/** @param abtData C type : uint8_t[16] */
	public mifareul_block_data(byte abtData[]) {
		super();
		// Any length other than 16 throws, since the array stands for a fixed uint8_t[16].
		if ((abtData.length != this.abtData.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtData = abtData;
	}
	public mifareul_block_data(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifareul_block_data implements Structure.ByReference {
		
	};
	public static class ByValue extends mifareul_block_data implements Structure.ByValue {
		
	};
}
