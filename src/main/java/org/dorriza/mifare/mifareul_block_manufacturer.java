/*
 * Maps a 16-byte block as a JNA structure: 3, 1, 4, 1, 1, 2 and 4 bytes, laid out in the order
 * getFieldOrder returns. Instances are built empty, from field values, or over existing native
 * memory. The nested ByReference and ByValue subclasses choose how JNA passes the struct.
 */
package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifareul_block_manufacturer extends Structure {

	public mifareul_block_manufacturer() {
	}

	public byte[] sn0 = new byte[3];
	public byte btBCC0;
	public byte[] sn1 = new byte[4];
	public byte btBCC1;
	public byte internal;
	public byte[] lock = new byte[2];
	public byte[] otp = new byte[4];
	/**
	 * JNA lays out fields in exactly this order, so every field must be named with its exact
	 * spelling, and reordering moves byte offsets.
	 */
	protected List<? > getFieldOrder(){return Arrays.asList("sn0","btBCC0","sn1","btBCC1","internal","lock","otp");}
	public mifareul_block_manufacturer(byte sn0[],byte btBCC0,byte sn1[],byte btBCC1,byte internal,byte lock[],byte otp[]) {
		super();
		// Each array must keep its declared length because the native size comes from the initial
		// arrays, so a mismatch throws IllegalArgumentException.
		if (sn0.length != this.sn0.length) throw new IllegalArgumentException("Wrong array size !");
		this.sn0 = sn0;
		this.btBCC0 = btBCC0;
		if (sn1.length != this.sn1.length) throw new IllegalArgumentException("Wrong array size !");
		this.sn1 = sn1;
		this.btBCC1 = btBCC1;
		this.internal = internal;
		if (lock.length != this.lock.length) throw new IllegalArgumentException("Wrong array size !");
		this.lock = lock;
		if (otp.length != this.otp.length) throw new IllegalArgumentException("Wrong array size !");
		this.otp = otp;
	}
	/**
	 * Uses the native memory at peer as this struct's storage instead of allocating new memory.
	 */
	public mifareul_block_manufacturer(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifareul_block_manufacturer implements Structure.ByReference {
		
	};
	public static class ByValue extends mifareul_block_manufacturer implements Structure.ByValue {
		
	};
}
