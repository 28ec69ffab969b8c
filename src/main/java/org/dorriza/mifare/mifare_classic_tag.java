package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Mifare 1K memory layout:<br>
 * 16 sectors * 4 blocks/sector * 16 bytes/block = 1024 bytes.<br>
 * Mifare 4K memory layout:<br>
 * (32 sectors * 4 blocks/sector + 8 sectors * 16 blocks/sector) * 16 bytes/block = 4096 bytes.
 */
public class mifare_classic_tag extends Structure {
	/**
	 * 256 blocks times 16 bytes is 4096 bytes, enough for the 4K layout above; a 1K tag uses only
	 * blocks 0-63. The array starts with null elements.
	 */
	public mifare_classic_block[] amb = new mifare_classic_block[256];
	public mifare_classic_tag() {
		super();
	}
	protected List<? > getFieldOrder() {
		return Arrays.asList("amb");
	}
	/** @param amb C type : mifare_classic_block[256] */
	public mifare_classic_tag(mifare_classic_block amb[]) {
		// Only the length of 256 is checked; the elements themselves are not.
		super();
		if ((amb.length != this.amb.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.amb = amb;
	}
	public mifare_classic_tag(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_classic_tag implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_classic_tag implements Structure.ByValue {
		
	};
}
