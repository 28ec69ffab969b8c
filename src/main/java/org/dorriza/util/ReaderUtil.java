package org.dorriza.util;

import com.ochafik.lang.jnaerator.runtime.NativeSize;

import java.nio.ByteBuffer;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.mifare.LibnfcMIFARELibrary;
import org.dorriza.mifare.mifare_param;

/**
 * This utility class contains methods that are used for communication over NFC modules
 * It also uses utility ConvertUtil class
 *
 */
public class ReaderUtil implements LibnfcMIFARELibrary.mifare_cmd, LibnfcLibrary.nfc_property{

	/**
	 * Converts passed parameters into an appropriate struct and send it to a mifare target
	 * @param lib native library object
	 * @param device NFC device to be used
	 * @param param struct to be send
	 * @param mc mifare command to send
	 * @param ui8Block byte number of target's block
	 * @return true if everything went alright
	 */
	public static boolean nfcInitiatorMifareCmd(LibnfcLibrary lib, LibnfcLibrary.nfc_device device, mifare_param param, int mc,
			byte ui8Block) {
		ByteBuffer abtRx = ByteBuffer.allocate(256);
		ByteBuffer abtCmdBuffer = ByteBuffer.allocate(256);
		int bufferPos = 0;
		// Command byte first, then block number; this order forms the frame sent to the tag.
		abtCmdBuffer.put(ConvertUtil.getLastByte(mc));
		abtCmdBuffer.put(ui8Block);
		switch (mc) {
		case MC_AUTH_A:
		case MC_AUTH_B:
			abtCmdBuffer.put(param.mpa.abtKey);
			abtCmdBuffer.put(param.mpa.abtAuthUid);
			// bufferPos records how many bytes are actually filled, so only that prefix of the
			// 256-byte array is transmitted.
			bufferPos = abtCmdBuffer.position();
			break;

		// Read and store commands
		case MC_READ:
		case MC_STORE:
			bufferPos = abtCmdBuffer.position();
			break;

		case MC_WRITE:
			abtCmdBuffer.put(param.mpd.abtData);
			bufferPos = abtCmdBuffer.position();
			break;

		case MC_TRANSFER:
		case MC_DECREMENT:
		case MC_INCREMENT:
			abtCmdBuffer.put(param.mpv.abtValue);
			bufferPos = abtCmdBuffer.position();
			break;
		default:
			// Unknown command...
			return false;
		}

		// Let the device handle framing using the NP_EASY_FRAMING property.
		if (lib.nfc_device_set_property_bool(device, NP_EASY_FRAMING, true) < 0) {
			lib.nfc_perror(device, "nfc_device_set_property_bool");
			return false;
		}

		NativeSize szParamLen = new NativeSize(bufferPos);
		byte[] abtCmd = abtCmdBuffer.array();
		NativeSize rxSize = new NativeSize(abtRx.capacity());
		// Timeout -1 is passed through as given; res is the number of bytes received or a negative
		// error code.
		int res = lib.nfc_initiator_transceive_bytes(device, abtCmd, szParamLen, abtRx, rxSize, -1);
		if (res < 0) {
			// NFC_ERFTRANS (invalid received frame) is not reported
			if (res != LibnfcLibrary.NFC_ERFTRANS) {
				lib.nfc_perror(device, "nfc_initiator_transceive_bytes");
			}
			return false;
		}
		if (mc == MC_READ) {
			// A read must return exactly 16 bytes; any other length fails and leaves abtData
			// unchanged.
			if (res != 16) {
				return false;
			}
			// Save received data read from tag//
			abtRx.get(param.mpd.abtData, 0, 16);
			abtRx.clear();
		}

		return true;
	}


}
