package io.openinstall.sdk;

import org.dranetix.oaid.vendor.openid.IOpenID;

/**
 * Stand-in for the OpenID device-id client (R8 name df, not served): b_2 is the connected service,
 * set by OaidServiceConnection, which then wakes the waiter on a_3.
 */
public final class df {
    public final Object a_3 = new Object();
    public IOpenID b_2;
    public final int kind;

    public df(int kind) {
        this.kind = kind;
    }
}
