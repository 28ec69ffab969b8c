package org.dorriza.example.apps;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.dorriza.StandIn;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each program against the stand-in with no tag in the field. */
class EmptyFieldTest {

    @BeforeEach
    void emptyTheField() throws Exception {
        StandIn.removeTag();
    }

    @Test
    void nfcPollFindsNoTarget() throws Exception {
        // Passing null means run never removes the tag itself and only waits up to 30 seconds for
        // main to return.
        String printed = StandIn.run(() -> NfcPoll.main(new String[0]), null);
        assertTrue(printed.contains("No target found."), printed);
        assertTrue(printed.trim().endsWith("done."), printed);
    }

    @Test
    void nfcMfUltraLightReadFindsNoTag() throws Exception {
        String printed = StandIn.run(() -> NfcMfUltraLightRead.main(new String[0]), null);
        assertTrue(printed.contains("ERROR: no tag was found"), printed);
    }

    @Test
    void shouldBeSimpleExampleFindsNoTag() throws Exception {
        String printed = StandIn.run(() -> ShouldBeSimpleExample.main(new String[0]), null);
        assertTrue(printed.contains("error no tag found"), printed);
    }

    @Test
    void targetPollSimpleEndsWithoutATarget() throws Exception {
        String printed = StandIn.run(() -> TargetPollSimple.main(new String[0]), null);
        // With nothing selected, no ID line may appear, yet the program must still reach its
        // removal message and finish.
        assertFalse(printed.contains("ID: "), printed);
        assertTrue(printed.contains("target was removed..."), printed);
    }
}
