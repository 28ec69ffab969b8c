package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class mifare_param_auth extends Structure {
	/**
	 * This is key for the following authentication.<br>
	 * C type : uint8_t[6]
	 */
	public byte[] abtKey = new byte[6];
	/**
	 * These are the auth_uid (the first 4 bytes of the UID) used for authentication.<br>
	 * C type : uint8_t[4]
	 */
	public byte[] abtAuthUid = new byte[4];
	public mifare_param_auth() {
		super();
	}
	protected List<? > getFieldOrder() {
		// Key first, then UID: 6 + 4 = 10 bytes with no padding. Swapping the order would send UID
		// bytes as key bytes.
		return Arrays.asList("abtKey", "abtAuthUid");
	}
	/**
	 * @param abtKey This is key for the following authentication.<br>
	 * C type : uint8_t[6]<br>
	 * @param abtAuthUid These are the auth_uid (the first 4 bytes of the UID) used for authentication.<br>
	 * C type : uint8_t[4]
	 */
	public mifare_param_auth(byte abtKey[], byte abtAuthUid[]) {
		// The key must be exactly 6 bytes and the UID exactly 4. A longer UID must be cut to its
		// first 4 bytes by the caller.
		super();
		if ((abtKey.length != this.abtKey.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtKey = abtKey;
		if ((abtAuthUid.length != this.abtAuthUid.length)) 
			throw new IllegalArgumentException("Wrong array size !");
		this.abtAuthUid = abtAuthUid;
	}
	public mifare_param_auth(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_param_auth implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_param_auth implements Structure.ByValue {
		
	};
}
