package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifare_param_value extends Structure {
	/**
	 * These are the 4 value bytes to be stored in a value-block.
	 */
	public byte[] abtValue = new byte[4];
	public mifare_param_value() {
		super();
	}
	protected List<? > getFieldOrder() {
		// Four bytes only; inside mifare_param they overlay the first 4 bytes of mpd and mpa.
		return Arrays.asList("abtValue");
	}
	/**
	 * @param abtValue These are the 4 value bytes to be stored in a value-block.
	 */
	public mifare_param_value(byte abtValue[]) {
		// The array must be exactly 4 bytes long and is stored without copying.
		super();
		if ((abtValue.length != this.abtValue.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtValue = abtValue;
	}
	public mifare_param_value(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_param_value implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_param_value implements Structure.ByValue {
		
	};
}
