package io.openinstall.sdk;

/** Stand-in (R8 name bo, not served): the DNS resolver that owns a pending query's result queue. */
public final class bo {
}
