/*
 * Reads a MIFARE Ultralight tag by calling libnfc directly, without the connection wrappers. main
 * creates a context, opens a reader, switches it to initiator mode, turns off infinite select and
 * selects one tag with the MIFARE modulation. It then checks that the tag is
 * Ultralight-compatible, prints its UID and abtAtqa bytes, reads pages in steps of four into a
 * buffer and prints that buffer as ASCII. Every failed step prints a message, releases whatever
 * was acquired so far (device first, then context) and returns.
 */
package org.dorriza.example.apps;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.LibnfcLibrary.nfc_connstring;
import org.dorriza.interfaces.LibnfcLibrary.nfc_context;
import org.dorriza.interfaces.LibnfcLibrary.nfc_device;
import org.dorriza.interfaces.nfc_iso14443a_info;
import org.dorriza.interfaces.nfc_modulation;
import org.dorriza.interfaces.nfc_target;
import org.dorriza.mifare.LibnfcMIFARELibrary;
import org.dorriza.mifare.mifare_param;
import org.dorriza.smartcards.TargetTypesUtil;
import org.dorriza.util.ConvertUtil;
import org.dorriza.util.PrintUtil;
import org.dorriza.util.ReaderUtil;

/**
 * Implementing these two interfaces makes their constants, such as NP_INFINITE_SELECT and MC_READ,
 * usable here without qualification.
 */
public class NfcMfUltraLightRead implements LibnfcLibrary.nfc_property, LibnfcMIFARELibrary.mifare_cmd {

    public static void main(String[] args) throws UnsupportedEncodingException {

        nfc_context context;
        nfc_device nfcDevice;
        nfc_connstring connstring = new nfc_connstring(Pointer.NULL);

        PointerByReference contextRef = new PointerByReference();

        // init library
        println("load libnfc...");
        LibnfcLibrary libnfc = LibnfcLibrary.INSTANCE;

        String versionString = libnfc.nfc_version();
        println("libnfc version: " + versionString);

        println("trying connect to device...");

        libnfc.nfc_init(contextRef);
        // Wraps the pointer nfc_init wrote into contextRef; a null pointer here means
        // initialisation failed.
        context = new nfc_context(contextRef.getValue());

        if (context.getPointer() == null) {
            println("ERROR: Unable to init libnfc (malloc)");
            return;
        }

        // open
        nfcDevice = libnfc.nfc_open(context, connstring);
        // From this point every error path closes the device before exiting the context; before
        // this only the context exists to release.
        if (nfcDevice == null || nfcDevice.getPointer() == null) {
            println("ERROR: Unable to open NFC device.");
            libnfc.nfc_exit(context);
            return;
        }

        if (libnfc.nfc_initiator_init(nfcDevice) < 0) {
            libnfc.nfc_perror(nfcDevice, "nfc_initiator_init");
            libnfc.nfc_close(nfcDevice);
            libnfc.nfc_exit(context);
            return;
        }

        // print some device informations
        String deviceName = libnfc.nfc_device_get_name(nfcDevice);
        println(String.format("NFC Reader: %s opened", deviceName));
        println(""); // empty line

        {
            boolean bInfiniteSelect = false;
            // Infinite select is turned off before selecting a tag; if this fails the program
            // cleans up and stops.
            if (libnfc.nfc_device_set_property_bool(nfcDevice, NP_INFINITE_SELECT,
                    bInfiniteSelect) < 0) {
                libnfc.nfc_perror(nfcDevice, "nfc_device_set_property_bool");
                libnfc.nfc_close(nfcDevice);
                libnfc.nfc_exit(context);
                return;
            }

        }

        nfc_modulation.ByValue nmMifare = TargetTypesUtil.getMifareModByValue();
        nfc_target target = new nfc_target();
        target.nti.setType(nfc_iso14443a_info.class);
        // With the size set to 0, no initiator data is sent with the select.
        byte nullByte = 0;
        NativeSize szInitSize = new NativeSize(0);

        // Only a result above 0 means a tag was selected; 0 and negative results both end the
        // program here.
        if (libnfc.nfc_initiator_select_passive_target(nfcDevice, nmMifare,
                new ByteByReference(nullByte), szInitSize, target) <= 0) {
            println("ERROR: no tag was found\n");
            libnfc.nfc_close(nfcDevice);
            libnfc.nfc_exit(context);
            return;
        }

        // set target type, else target has only union data in structure
        target.nti.setType(nfc_iso14443a_info.class);
        // Reads the union, then its ISO14443A member, then the whole target, so the Java fields
        // hold what the native call wrote.
        target.nti.read();
        target.nti.nai.read();
        target.read();

        if (!TargetTypesUtil.isTargetMfUltralightCompatible(libnfc, target)) {
            println("ERROR: tag is not a MIFARE Ultralight card\n");
            libnfc.nfc_close(nfcDevice);
            libnfc.nfc_exit(context);
            return;
        }

        println("Found MIFARE Ultralight card with UID: ");
        // Prints the 7 UID bytes, indices 0 to 6.
        println(PrintUtil.getByteAsHexString(target.nti.nai.abtUid, 0, 6));
        println("ATQK:");
        println(PrintUtil.getByteAsHexString(target.nti.nai.abtAtqa));

        // create mifare_param. the keybytes are not required and we have not
        // support for this at all
        mifare_param param = new mifare_param();
        // Last page at which a read may start. With page 3 and a step of 4 the loop reads at pages
        // 3, 7, 11 and so on up to 39; the next value, 43, exceeds 42, so there are ten reads in
        // all.
        int uiBlocks = 0x2a;

        int page = 3;
        byte ui8Block;

        boolean readOk = false;
        // Fixed at 256 bytes; put throws BufferOverflowException if the reads add more than the
        // remaining capacity.
        ByteBuffer mtDump = ByteBuffer.allocate(256);

        println(String.format("\nread from page %d to %d", page, uiBlocks));

        // A failed read stops the loop, but the bytes collected before it are still printed below.
        for (int pageI = page; pageI <= uiBlocks; pageI += 4) {
            ui8Block = ConvertUtil.getLastByte(pageI);
            // The same param is reused for every read, so its mpd.abtData holds only the most
            // recent page data.
            readOk = ReaderUtil.nfcInitiatorMifareCmd(libnfc, nfcDevice, param,
                    MC_READ, ui8Block);

            if (!readOk) {
                println(String.format("ERROR: error while reading page %d",
                        pageI));
                break;
            }
            // Only a successful read adds its bytes to the dump.
            mtDump.put(param.mpd.abtData);

        }

        // array() returns the whole 256-byte backing array, not just the written part, so
        // unwritten positions stay zero and are included in the decoded string.
        String stringReceived = new String(mtDump.array(),
                Charset.forName("US-ASCII"));
        println("Received original: " + stringReceived);

        // end of program
        // close connection
        libnfc.nfc_close(nfcDevice);
        // The context is exited only after the device opened through it has been closed.
        libnfc.nfc_exit(context);
    }

    private static void println(String text) {
        System.out.println(text);
    }
}
