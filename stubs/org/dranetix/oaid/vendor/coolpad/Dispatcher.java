package org.dranetix.oaid.vendor.coolpad;

/**
 * Stand-in for the Coolpad OAID request (OAID vendor part, not served), which R8 merged into okhttp's
 * Dispatcher; Dispatcher's fields are private, so OaidServiceConnection imports this class instead.
 * runningAsyncCalls holds the asking Context, executorServiceOrNull the OAID the service returned,
 * and readyAsyncCalls the CountDownLatch that the asking thread waits on.
 */
public final class Dispatcher {
    public Object runningAsyncCalls;
    public Object executorServiceOrNull;
    public Object readyAsyncCalls;
}
