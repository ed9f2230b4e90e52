/*
 * Plays the game server in tests. One listening socket on a free port and one daemon thread accept
 * a single client and queue every message read from it. The test can wait for, poll and send
 * messages. start() must run before the game opens its session so that the port property is set in
 * time.
 */
package bank.atm247;

import static org.junit.Assert.assertNotNull;

import bank.atm247.net.Message;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A server of the test's own on this machine; the game's session is pointed at it by the
 * atm247.port setting. One for the test JVM (per class loader), as the session keeps its connection.
 */
public final class TestServer {
    private static TestServer instance;
    /**
     * Port 0 asks the system for any free port.
     */
    private final ServerSocket socket = new ServerSocket(0);
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private volatile DataOutputStream out;

    private TestServer() throws IOException {
        final Thread thread = new Thread(this::serve, "test-server");
        // A daemon thread, so a thread blocked in accept or read never keeps the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized TestServer start() throws IOException {
        if (instance == null)
            instance = new TestServer();
        System.setProperty("atm247.port", String.valueOf(instance.socket.getLocalPort()));
        // Drops messages left over from earlier tests, so take() sees only this test's messages.
        instance.received.clear();
        return instance;
    }

    private void serve() {
        try {
            // Only one connection is ever accepted; a later client gets no reader.
            final Socket client = socket.accept();
            out = new DataOutputStream(client.getOutputStream());
            final DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
            while (true)
                received.add(Message.readFrom(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Message take() throws InterruptedException {
        // Waits up to five seconds, then fails the test rather than hanging.
        final Message message = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("the server received no message", message);
        return message;
    }

    // null when nothing more arrives within half a second
    public Message poll() throws InterruptedException {
        return received.poll(500, TimeUnit.MILLISECONDS);
    }

    public void send(Message message) throws IOException {
        message.writeTo(out);
    }
}
