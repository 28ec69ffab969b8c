/*
 * Wraps libnfc setup and teardown around two native handles kept in fields. The constructor takes
 * the shared library instance and creates the native context. open() then opens a reader through
 * that context with a null connection string and wraps it in an NfcDevice. close() releases the
 * device and then the context. open() relies on the context a successful constructor left behind,
 * and close() relies on the handle from open().
 */
package org.dorriza.connection;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.LibnfcLibrary.nfc_connstring;
import org.dorriza.interfaces.LibnfcLibrary.nfc_context;
import org.dorriza.interfaces.LibnfcLibrary.nfc_device;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This object represents a connection the the NfcDevice
 * 
 */
public class NfcConnection {

    private final Logger logger = LoggerFactory.getLogger(NfcConnection.class);

    /**
     * Created empty and kept for the object's life; init() later points it at the native context,
     * so getUnderlyingContext() always returns this same object.
     */
    private final nfc_context context = new nfc_context();
    private nfc_device nfcDevice = null;
    /**
     * Wraps a null pointer and is passed to nfc_open unchanged.
     */
    private final nfc_connstring connstring = new nfc_connstring(
            Pointer.NULL);

    /**
     * Receives the pointer that nfc_init writes; init() copies it into context.
     */
    private final PointerByReference contextRef = new PointerByReference();

    private final LibnfcLibrary library;

    /**
     * Stays null until open() succeeds, so getNfcDevice() returns null before then or after a
     * failed open.
     */
    private NfcDevice device = null;

    public NfcConnection() throws NfcException {
        library = LibnfcLibrary.INSTANCE;
        init();
    }

    public void open() throws NfcException {
        nfcDevice = library.nfc_open(context, connstring);
        if (nfcDevice != null && nfcDevice.getPointer() != null) {
            device = new NfcDevice(nfcDevice, this, library);
            logger.info("connected to '{}'", device.getName());
        } else {

            logger.error("Unable to open NFC device.");
            // Releases the context before throwing, because the caller gets no device and will not
            // reach close().
            library.nfc_exit(context);

            throw new NfcException("Unable to open NFC device");
        }

    }

    
    public void close(){
        // The device is closed first, while the context it was opened through still exists.
        library.nfc_close(nfcDevice);

        library.nfc_exit(context);
    }

    public NfcDevice getNfcDevice() {
        return device;
    }

    /**
     * returns the underlying context object which is used to communicate with
     * the device. writing on this object will cause not defined behavior and
     * may lead to loss of connection to the device
     * 
     * @return the nfc_context beneath this connection
     */
    public nfc_context getUnderlyingContext() {
        return context;
    }

    public LibnfcLibrary getNativeLibrary() {
        return library;
    }

    private void init() throws NfcException {
        logger.info("using libnfc version: {}", library.nfc_version());
        logger.debug("init contex...");

        // nfc_init must fill contextRef before its value is copied; a null value there means the
        // context could not be created.
        library.nfc_init(contextRef);
        context.setPointer(contextRef.getValue());

        if (context.getPointer() == null) {
            logger.error("Unable to init libnfc (malloc)");
            throw new NfcException("Unable to init libnfc (malloc)");
        }

    }
}
