/*
 * A message is either built for sending, with its payload written through out into a byte buffer,
 * or made from received bytes and read through in. On the wire the command byte is followed by a
 * big-endian four-byte length and then the payload.
 */
package bank.atm247.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

//
//  one message of the game's protocol; on the wire: command, payload length, payload
//
public final class Message {
    public final byte command;
    // payload of a message to send
    public final DataOutputStream out;
    // payload of a message received
    public final DataInputStream in;
    private final ByteArrayOutputStream buffer;

    public Message(byte command) {
        this.command = command;
        buffer = new ByteArrayOutputStream();
        out = new DataOutputStream(buffer);
        in = null;
    }

    public Message(byte command, byte[] payload) {
        this.command = command;
        buffer = null;
        out = null;
        in = new DataInputStream(new ByteArrayInputStream(payload));
    }

    /**
     * Only messages built with the command-only constructor have a buffer, so only they can give a
     * payload or be written.
     */
    public byte[] payload() {
        return buffer.toByteArray();
    }

    public void writeTo(DataOutputStream stream) throws IOException {
        // A NAVIGATE message with its one choice byte goes out as 1 + 4 + 1 = 6 bytes.
        final byte[] payload = payload();
        stream.writeByte(command);
        stream.writeInt(payload.length);
        stream.write(payload);
        stream.flush();
    }

    public static Message readFrom(DataInputStream stream) throws IOException {
        final byte command = stream.readByte();
        final byte[] payload = new byte[stream.readInt()];
        // readFully waits for the whole payload and throws EOFException if the stream ends first,
        // which ends the reader's loop.
        stream.readFully(payload);
        return new Message(command, payload);
    }
}
