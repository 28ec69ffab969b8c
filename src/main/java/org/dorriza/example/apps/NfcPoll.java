/*
 * Polls a reader for any tag from a list of modulations and prints what it finds. main sets up the
 * context, opens a reader and puts it in initiator mode, with the same cleanup on each failure. It
 * polls using the modulation list from TargetTypesUtil and prints the target in verbose form when
 * one is found. It then loops until the target is no longer reported present, and closes the
 * device and then the context.
 */
package org.dorriza.example.apps;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.LibnfcLibrary.nfc_connstring;
import org.dorriza.interfaces.LibnfcLibrary.nfc_context;
import org.dorriza.interfaces.LibnfcLibrary.nfc_device;
import org.dorriza.interfaces.nfc_modulation;
import org.dorriza.interfaces.nfc_target;
import org.dorriza.smartcards.TargetTypesUtil;
import org.dorriza.util.PrintUtil;

public class NfcPoll {

    public static void main(String[] args) {
        boolean verbose = true;

        nfc_context context = new nfc_context();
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
        // The context object starts empty and only gets its native pointer here, after nfc_init
        // has filled contextRef.
        context.setPointer(contextRef.getValue());

        if (context.getPointer() == null) {
            println("ERROR: Unable to init libnfc (malloc)");
            return;
        }

        // open
        nfcDevice = libnfc.nfc_open(context, connstring);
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

        nfc_modulation.ByReference targetTypes = TargetTypesUtil
                .getTargetTypesAsReference();
        
        byte uiPollNr = 20;
        byte uiPeriod = 2;
        // Tells the native call how many entries to read from targetTypes, so it must match the
        // length of that list.
        NativeSize szModulations = new NativeSize(TargetTypesUtil.TARGET_TYPES_COUNT);
        nfc_target target = new nfc_target();

        println("waiting for token...");
        // uiPollNr and uiPeriod are passed as bytes, and target is filled in only when a tag is
        // found.
        int res = libnfc.nfc_initiator_poll_target(nfcDevice, targetTypes,
                szModulations, uiPollNr, uiPeriod, target);
        // A negative result is an error. A result of 0 means polling ended without a tag; that
        // case prints a message and still goes on to the wait loop.
        if (res < 0) {
            
            println("ERROR: error while pollin");
            libnfc.nfc_perror(nfcDevice, "fc_initiator_poll_target");
            libnfc.nfc_close(nfcDevice);
            libnfc.nfc_exit(context);
            return;
        }

        if (res > 0) {
            // target found
            PrintUtil.printNfcTarget(libnfc, target, verbose);
        } else {
            println("No target found.");
        }

        println("Waiting for card removing...");
        // The loop body is empty, so it spins without pausing as long as the call returns 0. The
        // first nonzero result ends it.
        while (libnfc.nfc_initiator_target_is_present(nfcDevice, target) == 0) // FIXME: this will have to be in another thread 
            ;
        
        
        // Prints libnfc's message for the last error, which is the result that ended the wait
        // loop.
        libnfc.nfc_perror(nfcDevice, "nfc_initiator_target_is_present");
        println("done.");

        // end of program
        // close connection
        libnfc.nfc_close(nfcDevice);
        // Runs after nfc_close so the device is released before the context it belongs to.
        libnfc.nfc_exit(context);

    }

    private static void println(String text) {
        System.out.println(text);
    }
}
