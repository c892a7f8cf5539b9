package org.dranetix.oaid.vendor.openid;

import android.os.IBinder;

/** Stand-in for the OpenID service's binder proxy (OAID vendor part, not served): wraps remote. */
public final class IOpenID$Stub$Proxy implements IOpenID {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
