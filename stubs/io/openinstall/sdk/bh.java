package io.openinstall.sdk;

import java.io.IOException;

/**
 * Stand-in (R8 name bh, not served): a parsed DNS message. It reads the message id from the header
 * and throws cb when the message is shorter than its 12-byte header.
 */
public final class bh {
    public final int id;

    public bh(byte[] message) throws IOException {
        if (message.length < 12) {
            throw new cb("invalid DNS header - too short");
        }
        id = ((message[0] & 0xFF) << 8) | (message[1] & 0xFF);
    }
}
