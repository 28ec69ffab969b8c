package org.dorriza.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.dorriza.StandIn;
import org.dorriza.connection.NfcConnection;
import org.dorriza.connection.NfcDevice;
import org.dorriza.mifare.LibnfcMIFARELibrary;
import org.dorriza.mifare.mifare_param;
import org.dorriza.mifare.mifare_param_data;
import org.dorriza.target.MFUltraLight;
import org.junit.jupiter.api.Test;

class ReaderUtilTest {

    @Test
    void writtenPageReadsBackThroughAnOpenedDevice() throws Exception {
        StandIn.putTag();
        NfcConnection connection = new NfcConnection();
        connection.open();
        try {
            NfcDevice device = connection.getNfcDevice();
            device.initiatorInit();
            // The cast fails the test with ClassCastException if selecting with Ultralight
            // modulation returns any other target type.
            MFUltraLight tag = (MFUltraLight) device.initiatorSelectPassiveTarget(MFUltraLight.mfUltraLightModulation);
            assertEquals(StandIn.UID_HEX, tag.getUid());

            // The data field is 16 bytes, but only the first four, one page, are the bytes checked
            // after the read.
            byte[] page = { 1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
            assertTrue(ReaderUtil.nfcInitiatorMifareCmd(connection.getNativeLibrary(), device.getUnderlyingDevice(),
                    new mifare_param(new mifare_param_data(page)), LibnfcMIFARELibrary.mifare_cmd.MC_WRITE, (byte) 5));
            // Page 5 held part of TEXT before the write, so getting 1, 2, 3, 4 back shows that the
            // write replaced it.
            mifare_param read = new mifare_param();
            assertTrue(ReaderUtil.nfcInitiatorMifareCmd(connection.getNativeLibrary(), device.getUnderlyingDevice(),
                    read, LibnfcMIFARELibrary.mifare_cmd.MC_READ, (byte) 5));
            assertArrayEquals(new byte[] { 1, 2, 3, 4 }, Arrays.copyOf(read.mpd.abtData, 4));
        } finally {
            connection.close();
        }
    }
}
