package org.dorriza.connection;

import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.nfc_target;
import org.dorriza.util.PrintUtil;

public class NfcTarget {

    /**
     * One shared library handle used for formatting all targets.
     */
    private static final LibnfcLibrary library = LibnfcLibrary.INSTANCE;
    private nfc_target target;

    public NfcTarget(nfc_target target) {
        this.target = target;
    }

    /**
     * returns the target informations as string
     * 
     * @param verbose
     *            Should verbose informations be included?
     * @return the target informations as string
     */
    public String getTargetInformationsAsString(boolean verbose) {
        return PrintUtil.getNfcTargetInformationAsString(library, target,
                verbose);
    }

    /**
     * get target informations as string (like getTargetInformationsAsString)
     * in non-verbose form.
     * 
     * @return the target informations as string
     */
    public String getTargetInformationsAsString() {
        return getTargetInformationsAsString(false);
    }

    /**
     * returns the id of this target as a string
     * 
     * NOTE: right now only iso14443A is supported
     * 
     * @return the uid as string
     */
    public String getUidAsString() {
        // The UID is taken from libnfc's verbose text description, which is why only ISO14443A
        // targets work.
        String info = getTargetInformationsAsString(true);
        return getUidFromString(info);
    }

    /**
     * Returns the text between the two labels with all spaces removed, e.g. " 04 a1 b2 " becomes
     * "04a1b2"; if either label is missing, substring throws.
     */
    private String getUidFromString(String info) {
        String start = "UID (NFCID1):";
        String end = "SAK (SEL_RES):";

        int startIndex = info.indexOf(start);
        int endIndex = info.indexOf(end);

        String id = info.substring(startIndex + start.length(), endIndex);

        id = id.trim();
        id = id.replace(" ", "");

        return id;
    }
}
