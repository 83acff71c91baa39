package net.beldelia.app;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import ir.bravinix.wrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mpSocket example: this class is a B4A-style caller module. Its subs sock_* print and record
 * what the library raises; the tests run it against a socket.io server on 127.0.0.1 that echoes
 * "message" and answers a "markets" request with its own "markets" event.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketExampleTest {
    /**
     * Static because BA invokes the subs as static methods with no instance; start clears it so
     * lines left by an earlier test are not read.
     */
    static final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    // The caller's subs, raised by the library on the main thread, where a sub may touch views.
    public static void _sock_connect() {
        // Connect carries no data, so its line is "connect " with a trailing space, as the test
        // expects.
        record("connect", "");
    }

    public static void _sock_disconnect(String error) {
        record("disconnect", error);
    }

    public static void _sock_message(String data) {
        record("message", data);
    }

    public static void _sock_markets(String data) {
        record("markets", data);
    }

    private static void record(String sub, String data) {
        System.out.println("sock_" + sub + ": " + data);
        // Lines raised off the main thread get a suffix, so the exact-match assertions fail if the
        // library does not move its events to the main looper.
        received.add(sub + " " + data + (Looper.myLooper() == Looper.getMainLooper() ? "" : " (off the main thread)"));
    }

    private SocketIOServer server;
    private final CountDownLatch serverSawDisconnect = new CountDownLatch(1);
    private wrapper sock;

    @Before
    public void start() throws Exception {
        received.clear();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        server = new SocketIOServer(config);
        // The reply is a two-item list, which reaches sock_markets as the JSON text
        // ["mehr","tehran"].
        server.addEventListener("markets", String.class, (client, data, ack) -> client.sendEvent("markets", List.of("mehr", "tehran")));
        server.addEventListener("message", String.class, (client, data, ack) -> client.sendEvent("message", data));
        server.addDisconnectListener(client -> serverSawDisconnect.countDown());
        server.start();
        // A null processBA makes this BA the process BA with its own shared state. loadHtSubs then
        // registers _sock_connect and the rest under their lower-cased names without the
        // underscore, such as sock_connect.
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "net.beldelia.app", SocketExampleTest.class.getName());
        ba.loadHtSubs(SocketExampleTest.class);
        sock = new wrapper();
        sock.Initialize(ba, "Sock");
    }

    @After
    public void stop() {
        sock.disconnect();
        server.stop();
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system choose a free port. The probe socket is closed on return, so the
        // port is free again for the server, or stays unused for the refused-connection test.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static String next() throws InterruptedException {
        String event = null;
        // Up to 100 rounds of 100 ms, about 10 s. Each round first idles the main looper so events
        // posted there run their subs, then waits for a queued line.
        for (int i = 0; i < 100 && event == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            event = received.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no event within 10 s", event);
        return event;
    }

    @Test
    public void connectsReceivesEmitsAndDisconnects() throws Exception {
        sock.connect("http://127.0.0.1:" + server.getConfiguration().getPort());
        assertEquals("connect ", next());
        assertTrue(sock.isActive());
        assertNotNull(sock.id());
        sock.emit("markets", "");
        assertEquals("markets [\"mehr\",\"tehran\"]", next());

        sock.emit("message", "سلام");
        assertEquals("message سلام", next());

        sock.disconnect();
        // The server's disconnect listener proves the close reached it before the client state is
        // checked.
        assertTrue(serverSawDisconnect.await(10, TimeUnit.SECONDS));
        // close() clears the client's state on its event thread after the packet goes out: wait up to 5 s.
        for (int i = 0; i < 50 && sock.isActive(); i++) {
            Thread.sleep(100);
        }
        assertFalse(sock.isActive());
    }

    @Test
    public void refusedConnectionRaisesDisconnect() throws Exception {
        // Nothing listens on a fresh free port, so the attempt is refused and the library reports
        // it through sock_disconnect.
        sock.connect("http://127.0.0.1:" + freePort());
        assertTrue(next().startsWith("disconnect "));
    }
}
