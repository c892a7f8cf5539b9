package com.umeng.analytics.pro;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Coolpad device-id service's proxy (R8 name a$b$a, OAID vendor part, not served).
 * No Coolpad service runs on this host, so b(packageName), the OAID request, fails as a dead remote
 * call would; OaidServiceConnection logs that and releases its waiter.
 */
public final class a$b$a implements a {
    private final IBinder remote;

    public a$b$a(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String b(String packageName) throws RemoteException {
        throw new RemoteException("no Coolpad device-id service for " + packageName);
    }
}
