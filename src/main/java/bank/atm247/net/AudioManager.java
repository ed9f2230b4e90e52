/*
 * Keeps one socket session with the game server. send queues each message on a single daemon
 * sender thread, which connects on demand and writes the message. Connecting starts a daemon
 * reader thread that hands every incoming message to receiver until the stream fails, then closes
 * that socket. The socket and its output stream are only touched on the sender thread.
 */
package bank.atm247.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

//
//  the network session with the game server, whose host and port come from the system properties
//  atm247.host and atm247.port (default localhost:7247)
//
public final class AudioManager {
    private static final AudioManager instance = new AudioManager();

    // gets every message the server sends, on the reader thread
    public volatile Consumer<Message> receiver;

    // sending runs on its own thread, so no caller (Android's UI thread) waits for the network
    private final ExecutorService sender = Executors.newSingleThreadExecutor(task -> {
        final Thread thread = new Thread(task, "session-sender");
        // Daemon threads do not keep the JVM alive once the game exits.
        thread.setDaemon(true);
        return thread;
    });
    private Socket socket;
    private DataOutputStream out;

    public static AudioManager getInstance() {
        return instance;
    }

    public void send(Message message) {
        sender.execute(() -> {
            try {
                // This is true on the first send and after the reader has closed the socket.
                if (socket == null || socket.isClosed())
                    connect();
                message.writeTo(out);
            } catch (IOException e) {
                // A message that fails is dropped, and the queue moves on to the next.
                System.err.println("session: message " + message.command + " not sent: " + e);
            }
        });
    }

    private void connect() throws IOException {
        // Integer.getInteger falls back to 7247 when the port property is unset or is not a
        // number.
        socket = new Socket(System.getProperty("atm247.host", "localhost"), Integer.getInteger("atm247.port", 7247));
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        // The reader keeps its own socket, so it never closes a connection made after it.
        final Socket current = socket;
        final DataInputStream in = new DataInputStream(new BufferedInputStream(current.getInputStream()));
        final Thread reader = new Thread(() -> read(current, in), "session-reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket current, DataInputStream in) {
        try {
            while (true) {
                final Message message = Message.readFrom(in);
                // Read once, so a receiver swapped from another thread cannot change between the
                // null check and the call; messages arriving with no receiver are lost.
                final Consumer<Message> target = receiver;
                if (target != null)
                    target.accept(message);
            }
        } catch (IOException e) {
            System.err.println("session closed: " + e);
        }
        try {
            // the next send connects again
            current.close();
        } catch (IOException ignored) {
        }
    }
}
