/*
 * Maps a tag as a JNA structure of four mifareul_block elements stored inline. It can be built
 * empty, from a four-element array, or over existing native memory.
 */
package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifareul_tag extends Structure {

	public mifareul_tag() {
	}

	public mifareul_block[] amb = new mifareul_block[4];
	protected List<? > getFieldOrder(){return Arrays.asList("amb");}
	public mifareul_tag(mifareul_block amb[]) {
		super();
		// Any length but four throws IllegalArgumentException, since the native layout is sized
		// from the default array.
		if (amb.length != this.amb.length) throw new IllegalArgumentException("Wrong array size !");
		this.amb = amb;
	}
	public mifareul_tag(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifareul_tag implements Structure.ByReference {
		
	};
	public static class ByValue extends mifareul_tag implements Structure.ByValue {
		
	};
}
