package org.dorriza.example.apps;

import org.dorriza.connection.NfcConnection;
import org.dorriza.connection.NfcDevice;
import org.dorriza.connection.NfcException;
import org.dorriza.connection.NfcTarget;
import org.dorriza.connection.TargetFoundHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a simple app that starts a polling on the nfc-device and will print
 * the found target.
 * 
 */
public class TargetPollSimple implements TargetFoundHandler {

    private static final Logger logger = LoggerFactory.getLogger(TargetPollSimple.class);

    private NfcConnection connection;
    private NfcDevice device;

    /**
     * open a connection to a nfc device and get the device
     */
    public void run() {
        // get connection to device
        try {
            connection = new NfcConnection();
            connection.open();
        } catch (NfcException e) {
            e.printStackTrace();
            return;
        }

        device = connection.getNfcDevice();
        // The device can only be null here if open() returned without an exception, which it does
        // not.
        if (device == null) {
            logger.error("no device was found");
            return;
        }

        // init device
        device.initiatorInit();

        // start scanning
        scan();
    }

    /**
     * calls poll on the connected device. If you want to implement continuous
     * scanning you have to of caus call polling in a separate thread.
     */
    private void scan() {
        // Returns only after the found target has been removed again.
        device.poll(this);
        
        logger.info("target was removed...");
    }

    /**
     * Closes the connection if run() opened a device; a failed open has already released it.
     */
    public void close() {
        if (device != null)
            connection.close();
    }

    public static void main(String[] args) {

        TargetPollSimple tps = new TargetPollSimple();
        tps.run();
        tps.close();
    }

    @Override
    public void onTargetFound(NfcTarget target) {
        logger.info(target.getTargetInformationsAsString(false));
        logger.info("###########################################");
        // The UID is parsed from the verbose description, so it assumes an ISO14443A target.
        logger.info("ID: {}", target.getUidAsString());
        logger.info("###########################################");
    }

    @Override
    public void onError(String errorMessage) {
        logger.error(errorMessage);
    }


}
