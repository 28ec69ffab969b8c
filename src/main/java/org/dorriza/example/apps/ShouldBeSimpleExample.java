package org.dorriza.example.apps;

import org.dorriza.connection.NfcConnection;
import org.dorriza.connection.NfcDevice;
import org.dorriza.connection.NfcProperty;
import org.dorriza.target.MFUltraLight;

public class ShouldBeSimpleExample {

    public static void main(String[] args) {
        
        NfcConnection connection = null;
        NfcDevice device = null;
        
        // create connection to the NFC device
        try {
            // If open fails, the exception is only printed; getNfcDevice then returns null and the
            // check below exits.
            connection = new NfcConnection();
            connection.open();
        } catch (Exception e) {
            println(e.toString());
        }
        
        // get the interface to the connected nfc device
        device = connection.getNfcDevice();
        if (device == null) {
            println("an error happened");
            return;
        }
        
        device.initiatorInit();
        // Infinite select turned off, the same setting the low-level Ultralight example uses.
        device.setProperty(NfcProperty.NP_INFINITE_SELECT, false);
        
        // select the tag that is currently available
        MFUltraLight tag = (MFUltraLight) device
                .initiatorSelectPassiveTarget(MFUltraLight.mfUltraLightModulation);
        
        if (tag == null) {
            println("error no tag found");
            connection.close();
            return;
        }
        
        println("Tag Uid:");
        println(tag.getUid());
        
        // read the whole card page by page.
        String content = tag.readData();
        
        println("Tag content:");
        println(content);

        // close connection
        connection.close();
    }

    private static void println(String text) {
        System.out.println(text);
    }
    
}
