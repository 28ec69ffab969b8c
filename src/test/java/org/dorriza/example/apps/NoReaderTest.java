/*
 * Starts each program in a separate JVM whose LIBNFC_DEFAULT_DEVICE names a port nothing serves.
 * Each test checks that the failed open is printed, and runWithoutReader throws unless that JVM
 * exits with code 0.
 */
package org.dorriza.example.apps;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.dorriza.StandIn;
import org.junit.jupiter.api.Test;

/** The object API's programs with no reader to open: each reports it and ends cleanly. */
class NoReaderTest {

    @Test
    void shouldBeSimpleExampleReportsTheFailedOpen() throws Exception {
        String printed = StandIn.runWithoutReader(ShouldBeSimpleExample.class);
        assertTrue(printed.contains("org.dorriza.connection.NfcException: Unable to open NFC device"), printed);
        assertTrue(printed.contains("an error happened"), printed);
    }

    @Test
    void targetPollSimpleReportsTheFailedOpenWithoutANativeCrash() throws Exception {
        // Any native crash in the child JVM shows up as a nonzero exit code instead of taking down
        // the test JVM.
        String printed = StandIn.runWithoutReader(TargetPollSimple.class);
        assertTrue(printed.contains("NfcException: Unable to open NFC device"), printed);
    }
}
