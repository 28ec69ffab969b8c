package org.dorriza.example.apps;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.dorriza.StandIn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each program against the stand-in with its tag in the field. */
class TagInFieldTest {

    @Test
    void nfcPollDescribesTheTagUntilItIsRemoved() throws Exception {
        StandIn.putTag();
        // Once this text is printed, run removes the tag, which lets NfcPoll's wait end so it can
        // print done.
        String printed = StandIn.run(() -> NfcPoll.main(new String[0]), "Waiting for card removing...");
        assertTrue(printed.contains("UID (NFCID1): 04  a1  b2  c3  d4  e5  f6"), printed);
        assertTrue(printed.trim().endsWith("done."), printed);
    }

    @Test
    void nfcMfUltraLightReadPrintsUidAtqaAndText() throws Exception {
        StandIn.putTag();
        String printed = StandIn.run(() -> NfcMfUltraLightRead.main(new String[0]), null);
        // UID_HEX already ends in a space, so each expected line is bytes as two hex digits plus a
        // space, with 00 44 expected after the ATQK label.
        assertTrue(printed.contains("UID: \n" + StandIn.UID_HEX + "\nATQK:\n00 44 \n"), printed);
        // putTag leaves the bytes after TEXT as zeros, so the printed text is followed by a NUL
        // character.
        assertTrue(printed.contains("Received original: " + StandIn.TEXT + "\0"), printed);
    }

    @Test
    void shouldBeSimpleExamplePrintsAndDumpsTheTag(@TempDir Path home) throws Exception {
        byte[] memory = StandIn.putTag();
        String userHome = System.getProperty("user.home");
        // Points user.home at the temp directory so both dump files land there, and the finally
        // block restores it for later tests.
        System.setProperty("user.home", home.toString());
        try {
            String printed = StandIn.run(() -> ShouldBeSimpleExample.main(new String[0]), null);
            assertTrue(printed.contains("Tag Uid:\n" + StandIn.UID_HEX + "\n"), printed);
            assertTrue(printed.matches("(?s).*Tag content:\n.*" + StandIn.TEXT + ".*"), printed);
        } finally {
            System.setProperty("user.home", userHome);
        }
        byte[] dump = Files.readAllBytes(home.resolve("cardDump.mdf"));
        // Compares the first 176 bytes, 44 pages of 4, of the tag memory and the dump, and copyOf
        // pads a shorter array with zeros.
        assertArrayEquals(Arrays.copyOf(memory, 176), Arrays.copyOf(dump, 176));
        // The UID dump must be exactly 10 bytes: the 7 UID bytes and then three zeros, matching
        // copyOf padding to 10.
        assertArrayEquals(Arrays.copyOf(StandIn.UID, 10), Files.readAllBytes(home.resolve("cardUidDump.mdf")));
    }

    @Test
    void targetPollSimpleLogsTheIdUntilTheTargetIsRemoved() throws Exception {
        StandIn.putTag();
        // The tag is removed right after the first ID line, whose UID must be lowercase hex with
        // no spaces.
        String printed = StandIn.run(() -> TargetPollSimple.main(new String[0]), "ID: ");
        assertTrue(printed.contains("ID: 04a1b2c3d4e5f6"), printed);
        assertTrue(printed.contains("target was removed..."), printed);
    }
}
