package org.dorriza;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs the programs against the PN532 reader stand-in (stubs/pn532_standin.py), started once for
 * the test JVM on the port that LIBNFC_DEFAULT_DEVICE names, and puts its tag into the field or
 * takes it away.
 */
public final class StandIn {

    /**
     * Page 0 holds UID bytes 0-2 and a zero byte, page 1 holds bytes 3-6, so tests comparing a UID
     * or a dump depend on this split.
     */
    public static final byte[] UID = { 0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6 };
    /**
     * Uppercase with a trailing space after every byte, including the last, so it can be matched
     * exactly against printed output.
     */
    public static final String UID_HEX = "04 A1 B2 C3 D4 E5 F6 ";
    public static final String TEXT = "Hello from the tag";
    private static final Path DUMP = Paths.get("target", "tag.mdf");
    private static Process process;

    private StandIn() {
    }

    /** A program's main, called with no arguments. */
    public interface Program {
        void main() throws Exception;
    }

    private static synchronized void start() throws Exception {
        if (process != null)
            return;
        String port = System.getenv("LIBNFC_DEFAULT_DEVICE").replaceFirst("^pn532_uart:", "");
        process = new ProcessBuilder("python3", "stubs/pn532_standin.py", port, DUMP.toString())
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // the stand-in prints its first line once the port is there
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
    }

    /** Puts a 48-page tag into the field: UID in pages 0-1, TEXT from page 3 on. */
    public static byte[] putTag() throws Exception {
        start();
        // 48 pages of 4 bytes is 192 bytes, all zero except what is put below.
        ByteBuffer memory = ByteBuffer.allocate(48 * 4);
        // Page 0 is UID 0-2 plus 0x00, page 1 is UID 3-6, and page 2 is four zeros.
        memory.put(UID, 0, 3).put((byte) 0).put(UID, 3, 4).put(new byte[4]);
        // The 18 ASCII bytes fill bytes 12-29 (pages 3-7), and the zero after them is printed by
        // programs reading up to a page boundary.
        memory.put(TEXT.getBytes(StandardCharsets.US_ASCII));
        // The dump file existing is what puts the tag in the field; removeTag deletes it to take
        // the tag away.
        Files.write(DUMP, memory.array());
        return memory.array();
    }

    public static void removeTag() throws Exception {
        start();
        Files.deleteIfExists(DUMP);
    }

    /**
     * Runs a program with System.out and System.err captured and returns what it printed; once
     * it has printed removeTagAfter (unless null), the tag is taken away.
     */
    public static String run(Program program, String removeTagAfter) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        PrintStream err = System.err;
        // Autoflush makes each println reach the buffer at once, so the polling loop below can see
        // the marker.
        PrintStream capture = new PrintStream(printed, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            FutureTask<Void> task = new FutureTask<>(() -> {
                program.main();
                return null;
            });
            // main runs on its own thread so this thread can watch its output and remove the tag
            // while main blocks waiting for it.
            new Thread(task).start();
            if (removeTagAfter != null) {
                // The tag is removed after at most 30 s, or once the program ends, even if the
                // marker never appears.
                long end = System.currentTimeMillis() + 30000;
                while (!task.isDone() && System.currentTimeMillis() < end && !printed.toString().contains(removeTagAfter))
                    Thread.sleep(50);
                removeTag();
            }
            // A second 30 s bound. A timeout or an exception from main ends up below with the
            // captured output.
            task.get(30, TimeUnit.SECONDS);
        } catch (Throwable e) {
            throw new AssertionError(printed.toString(), e);
        } finally {
            // Restored in finally so a failing run does not leave later tests printing into a dead
            // buffer.
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    /** Runs a program's main in its own JVM with no reader behind LIBNFC_DEFAULT_DEVICE. */
    public static String runWithoutReader(Class<?> program) throws Exception {
        File output = File.createTempFile("no-reader", ".txt");
        output.deleteOnExit();
        ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), program.getName());
        // The environment of a running JVM cannot be changed, hence the child JVM. This device has
        // no reader behind it, so the open fails.
        builder.environment().put("LIBNFC_DEFAULT_DEVICE", "pn532_uart:target/no-reader");
        // waitFor has no timeout, and a non-zero exit counts as failure even when the expected
        // message was printed.
        int exitCode = builder.redirectErrorStream(true).redirectOutput(output).start().waitFor();
        String printed = new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
        if (exitCode != 0)
            throw new AssertionError("exit code " + exitCode + ": " + printed);
        return printed;
    }
}
