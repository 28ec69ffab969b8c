package org.dorriza.connection;

/**
 * An Exception which occurs while communicating with the device.
 * 
 * 
 */
public class NfcException extends Exception {

    /**
     * Fixed version number so serialised instances stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public NfcException(String info) {
        super(info);
    }

}
