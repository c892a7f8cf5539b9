package com.google.android.gms.common;

/** Stand-in for Play services' ConnectionResult (not served): the status code of a connection attempt. */
public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
