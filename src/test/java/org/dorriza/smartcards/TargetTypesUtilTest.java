package org.dorriza.smartcards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.ptr.ByteByReference;

import org.dorriza.StandIn;
import org.dorriza.connection.NfcConnection;
import org.dorriza.interfaces.LibnfcLibrary;
import org.dorriza.interfaces.nfc_target;
import org.junit.jupiter.api.Test;

/** Selecting the stand-in's Ultralight tag straight through the bindings. */
class TargetTypesUtilTest {

    /**
     * Lets a test choose how the native select call gets its arguments, while selected handles
     * opening and closing.
     */
    private interface Select {
        int select(LibnfcLibrary library, LibnfcLibrary.nfc_device device, nfc_target target);
    }

    /** Selects the tag through the given call and returns the target it filled in. */
    private static nfc_target selected(Select select) throws Exception {
        StandIn.putTag();
        NfcConnection connection = new NfcConnection();
        connection.open();
        try {
            assertTrue(connection.getNfcDevice().initiatorInit());
            nfc_target target = new nfc_target();
            int res = select.select(connection.getNativeLibrary(), connection.getNfcDevice().getUnderlyingDevice(), target);
            // A negative value from libnfc means failure, and zero or more counts as a selected
            // target.
            assertTrue(res >= 0, "result " + res);
            return target;
        } finally {
            connection.close();
        }
    }

    @Test
    void ultralightIsRecognisedWithoutTheUnionMemberSelectedFirst() throws Exception {
        // No initiator data is passed, and the compatibility check reads the target exactly as the
        // native call filled it in.
        nfc_target target = selected((library, device, t) -> library.nfc_initiator_select_passive_target(device,
                TargetTypesUtil.getMifareModByValue(), new byte[0], new NativeSize(0), t));
        assertTrue(TargetTypesUtil.isTargetMfUltralightCompatible(LibnfcLibrary.INSTANCE, target));
    }

    @Test
    void oneInitiatorDataByteReachesLibnfcAsData() throws Exception {
        // Passes the first UID byte, 0x04, by reference with length 1, and the test only requires
        // a non-negative result.
        selected((library, device, target) -> library.nfc_initiator_select_passive_target(device,
                TargetTypesUtil.getMifareModByValue(), new ByteByReference(StandIn.UID[0]), new NativeSize(1), target));
    }
}
