/*
 * Reads a tag's memory through its device and reports its UID. readDataAndGetByteBuffer sends READ
 * commands four pages apart through ReaderUtil and collects 16 bytes per reply into a 256-byte
 * buffer. readData writes that dump, and then the UID bytes, to two files in the user's home
 * directory. The ISO14443A, 106 kbps modulation is built once when the class loads.
 */
package org.dorriza.target;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Paths;

import org.dorriza.connection.NfcDevice;
import org.dorriza.interfaces.nfc_modulation;
import org.dorriza.interfaces.nfc_target;
import org.dorriza.mifare.mifare_param;
import org.dorriza.smartcards.TargetTypesUtil;
import org.dorriza.util.ConvertUtil;
import org.dorriza.util.PrintUtil;
import org.dorriza.util.ReaderUtil;

public class MFUltraLight extends Tag {
	
	public static final nfc_modulation.ByValue mfUltraLightModulation;
	
	static {
		mfUltraLightModulation = TargetTypesUtil.getMifareModByValue();
	}
	
	public MFUltraLight(nfc_target target, NfcDevice device) {
		super(target, device);
	}
	
	@Override
	public String getUid() {
		// The nti union must be switched to nai and re-read before abtUid holds the native bytes.
		target.nti.setType("nai");
		target.nti.read();
		// The end index is inclusive, so indexes 0 through 6 give seven bytes.
		return PrintUtil.getByteAsHexString(target.nti.nai.abtUid, 0, 6);
	}
	
	public String readData(){
		
		ByteBuffer mtDump = readDataAndGetByteBuffer();
		String tempFilePath = Paths.get(System.getProperty("user.home"), "cardDump.mdf").toString();
		String tempUidPath = Paths.get(System.getProperty("user.home"), "cardUidDump.mdf").toString();
		try {
			try (FileOutputStream st = new FileOutputStream(tempFilePath)) {
				st.write(mtDump.array());
			}
			
			try (FileOutputStream st = new FileOutputStream(tempUidPath)) {
				st.write(target.nti.nai.abtUid);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// array() returns all 256 bytes, including unfilled zeros after the last page read.
		return new String(mtDump.array());
	}
	
	public ByteBuffer readDataAndGetByteBuffer() {
		mifare_param param = new mifare_param();
		int uiBlocks = 0x2A;
		int page = 0x0;
		boolean readOk = false;
		ByteBuffer mtDump = ByteBuffer.allocate(256);
		logger.info(String.format("read from page %d to %d", page, uiBlocks));
		// With uiBlocks 42, pages 0, 4, …, 40 are requested, which is 11 reads and 176 bytes at
		// most.
		for (int pageI = page; pageI <= uiBlocks; pageI += 4) {
			byte ui8Block = ConvertUtil.getLastByte(pageI);
			readOk = ReaderUtil.nfcInitiatorMifareCmd(library, device.getUnderlyingDevice(), param, ReaderUtil.MC_READ, ui8Block);
			// A failed read ends the loop, so the dump holds only pages read before it.
			if (!readOk) {
				logger.error(String.format("ERROR: error while reading page %d", pageI));
				break;
			}
			// put data to bytebuffer
			mtDump.put(param.mpd.abtData);
		}
		return mtDump.duplicate();
	}
}
