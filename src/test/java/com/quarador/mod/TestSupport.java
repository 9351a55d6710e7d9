/*
 * Manages the catalogue server for the Robolectric tests and runs the main looper while the app
 * fetches in the background. start launches Python's http.server on the host and port in base_ip,
 * then blocks until the port accepts a connection. The process is static, so one server serves
 * every test in the run, and a second start call reuses it while it lives. stop kills it, so the
 * next start launches a new one. idleUntil advances Robolectric's looper clock and also sleeps for
 * real, because the fetches run on real threads.
 */
package com.quarador.mod;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the catalogue stand-in, python3's http.server over stubs/catalogue, on the port of base_ip,
 * and lets the main looper run while the app fetches in the background.
 */
final class TestSupport {
    /**
     * Shared by every test in the run; left non-null after stop, so start checks isAlive.
     */
    private static Process process;

    private TestSupport() {
    }

    static void start() throws Exception {
        if (process != null && process.isAlive()) {
            return;
        }
        String[] address = App.getContext().getString(R.string.base_ip).split(":");
        // The directory is relative, so the tests must run from the folder that holds
        // stubs/catalogue.
        process = new ProcessBuilder("python3", "-m", "http.server", address[1], "--bind", address[0],
                "--directory", "stubs/catalogue")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Kills the server when the JVM exits, even if a test never calls stop; one hook is added
        // per started process.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Tries to connect up to 100 times, 100 ms apart: about ten seconds for the server to
        // listen.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the catalogue server did not start");
    }

    static void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            // Waiting for the exit makes sure the port is closed before the test goes on to expect
            // a failed fetch.
            process.waitFor();
        }
    }

    /** Runs the main looper, 20 ms at a step, until condition holds, for at most ten seconds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // idleFor moves only the looper's own clock and runs the tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives the background fetch threads wall time to finish.
            Thread.sleep(20);
        }
        // Failing as an assertion marks the test as failed, with no error of another kind.
        throw new AssertionError("timed out");
    }
}
