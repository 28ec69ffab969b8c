package org.dorriza.connection;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.ptr.ByteByReference;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.LibnfcLibrary.nfc_device;
import org.dorriza.interfaces.nfc_modulation;
import org.dorriza.interfaces.nfc_target;
import org.dorriza.smartcards.TargetTypesUtil;
import org.dorriza.target.MFUltraLight;
import org.dorriza.target.Target;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This object represents the connection to the NFC-Device
 * 
 */
public class NfcDevice {

    private final static Logger logger = LoggerFactory.getLogger(NfcDevice.class);

    /**
     * Pause in milliseconds between presence checks while waiting for a target to be removed.
     */
    private static final int SLEEPING_TIME = 200;

    private final nfc_device device;
    private final LibnfcLibrary library;
    private final String deviceName;
    private final NfcConnection connection;

    public NfcDevice(nfc_device device, NfcConnection connection, LibnfcLibrary library) {
        this.device = device;
        this.connection = connection;
        this.deviceName = library.nfc_device_get_name(device);
        this.library = library;
    }

    /**
     * Initialize NFC device as initiator (ie. PC is the active device, the
     * tag/terminal is the passive device)
     * 
     * @return true if set was successful
     */
    public boolean initiatorInit() {
        // libnfc reports success with a non-negative result, so zero counts as success.
        int res = library.nfc_initiator_init(device);
        boolean suc = res >= 0;
        if (!suc)
            logger.error("error while initiating the device '{}' as initiator", deviceName);
        return suc;
    }

    /**
     * Returns null when no target is selected or the selected target is not recognised as a MIFARE
     * Ultralight.
     */
    public Target initiatorSelectPassiveTarget(nfc_modulation.ByValue modulation) {
        nfc_target target = new nfc_target();
        // No initiator data is passed: the data byte is 0 and its length is 0.
        byte nullByte = 0;
        NativeSize szInitSize = new NativeSize(0);

        int res = library.nfc_initiator_select_passive_target(device, modulation, new ByteByReference(nullByte), szInitSize, target);

        // is found over 0
        boolean suc = res > 0;
        if (!suc) {
            logger.error("cant select passive target");
            return null;
        }

        // The info field is a union; picking the "nai" member and re-reading fills in the
        // ISO14443A fields used below.
        target.nti.setType("nai");
        target.nti.read();
        target.read();

        // FIXME: implement something better to find out what kind of target was
        // recognized (maybe enum?)
        Target builtTarget = null;

        // The modulation must match the Ultralight one and the second ATQA byte must equal 0x44.
        if (modulation.nbr == MFUltraLight.mfUltraLightModulation.nbr
                && modulation.nmt == MFUltraLight.mfUltraLightModulation.nmt
                && target.nti.nai.abtAtqa[1] == 0x44) {

            // target is mifare ultra light tag
            builtTarget = new MFUltraLight(target, this);

        } else {
            // FIXME: add more tags here like mf 1k

            logger.error("target not recognized. you have to implement this by your own");
        }

        return builtTarget;
    }

    /**
     * Set a boolean property on this device
     * 
     * @param nfcProperty
     * @param value
     * @return true if set was successful
     */
    public boolean setProperty(int nfcProperty, boolean value) {
        // Returns false and logs the failure when libnfc reports a negative result.
        int res = library.nfc_device_set_property_bool(device, nfcProperty, value);
        return checkSetPropertySuccess(res, nfcProperty, value);
    }

    /**
     * Set a int property on this device
     * 
     * @param nfcProperty
     * @param value
     * @return false if set was not successful
     */
    public boolean setProperty(int nfcProperty, int value) {
        int res = library.nfc_device_set_property_int(device, nfcProperty, value);
        return checkSetPropertySuccess(res, nfcProperty, value);
    }

    /**
     * Get a String representation of this device.
     * 
     * @return the device name
     */
    public String getName() {
        return deviceName;
    }

    /**
     * only for wrapping package
     * 
     * @return the underlying device object
     */
    public nfc_device getUnderlyingDevice() {
        return device;
    }

    /**
     * returns the NfcConnection which is used beneath this NfcDevice object
     * 
     * @return the NfcConnection object
     */
    public NfcConnection getNfcConnection() {
        return connection;
    }

    /**
     * this will poll for a target and when a target was found call the
     * onTargetFound method of the given handler returning a NfcTarget this is
     * useful if you do not know what kind of tag you have when you poll for it.
     * Afterwards it waits until the target is removed.
     * 
     * @param handler
     */
    public void poll(TargetFoundHandler handler) {

        // The count passed below must match the number of entries this array holds.
        nfc_modulation.ByReference targetTypes = TargetTypesUtil.getTargetTypesAsReference();
        NativeSize tts = new NativeSize(TargetTypesUtil.TARGET_TYPES_COUNT);
        // 20 polls, each lasting uiPeriod (2) units of 150 ms, so about 6 s before giving up.
        byte uiPollNr = 20;
        byte uiPeriod = 2;
        nfc_target target = new nfc_target();

        logger.info("start polling. waiting for token...");
        int res = library.nfc_initiator_poll_target(device, targetTypes, tts, uiPollNr, uiPeriod, target);

        // A result of 0 (no target found) is not handed on; the wait below then ends at once.
        if (res < 0) {
            String errorMessage = "error while polling for target";
            logger.error(errorMessage);
            handler.onError(errorMessage);
            return;
        } else if (res > 0) {
            handler.onTargetFound(new NfcTarget(target));
        }

        // wait till target is gone..
        // FIXME: implement this in own thread
        while (library.nfc_initiator_target_is_present(device, target) == 0) {
            try {
                // Interrupting the thread only logs the interruption; the loop keeps waiting.
                Thread.sleep(SLEEPING_TIME);
            } catch (InterruptedException e) {
                logger.error("can't wait till target is removed");
                e.printStackTrace();
            }

        }
    }

    /**
     * Shared by both setProperty overloads; value is an Object so that either kind can be logged.
     */
    private boolean checkSetPropertySuccess(int res, int prop, Object value) {
        boolean suc = res >= 0;
        if (!suc)
            logger.error("cant set property '{}' with value '{}' to device '{}'", prop, value, deviceName);
        return suc;
    }

}
