package org.dorriza.mifare;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * Mifare parameter structure.<br>
 * Used to simplify the authentication functions and communication function API.
 */
public class mifare_param extends Union {
	/**
	 * Members overlay at offset 0. The union is 16 bytes, a size set by mpd, while mpa uses 10 and
	 * mpv 4. setType in each constructor chooses which member JNA writes.
	 */
	public mifare_param_auth mpa;
	public mifare_param_data mpd;
	public mifare_param_value mpv;
	public mifare_param() {
		super();
	}
	/** @param mpa C type : mifare_param_auth*/
	public mifare_param(mifare_param_auth mpa) {
		super();
		this.mpa = mpa;
		setType(mifare_param_auth.class);
	}
	/** @param mpd C type : mifare_param_data*/
	public mifare_param(mifare_param_data mpd) {
		super();
		this.mpd = mpd;
		setType(mifare_param_data.class);
	}
	/** @param mpv C type : mifare_param_value*/
	public mifare_param(mifare_param_value mpv) {
		super();
		this.mpv = mpv;
		setType(mifare_param_value.class);
	}
	public mifare_param(Pointer peer) {
		super(peer);
	}
	public static class ByReference extends mifare_param implements Structure.ByReference {
		
	};
	public static class ByValue extends mifare_param implements Structure.ByValue {
		
	};
}
