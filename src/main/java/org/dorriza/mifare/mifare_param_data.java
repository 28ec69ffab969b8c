package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifare_param_data extends Structure {
	/**
	 * These are the bytes which will be send to the PICC
	 */
	public byte[] abtData = new byte[16];
	public mifare_param_data() {
		super();
	}
	protected List<? > getFieldOrder() {
		// A single 16-byte array, the largest member of mifare_param, so it sets that union's
		// size.
		return Arrays.asList("abtData");
	}
	/**
	 * @param abtData These are the bytes which will be send to the PICC
	 */
	public mifare_param_data(byte abtData[]) {
		// Anything other than exactly 16 bytes throws, so shorter data must be padded by the
		// caller.
		super();
		if ((abtData.length != this.abtData.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtData = abtData;
	}
	public mifare_param_data(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_param_data implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_param_data implements Structure.ByValue {
		
	};
}
