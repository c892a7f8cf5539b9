package io.openinstall.sdk;

import java.io.IOException;

/** Stand-in (R8 name cb, not served): the error of a DNS message that cannot be parsed. */
public final class cb extends IOException {
    public cb(String message) {
        super(message);
    }
}
