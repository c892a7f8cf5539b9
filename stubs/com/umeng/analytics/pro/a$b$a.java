package com.umeng.analytics.pro;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Coolpad device-id service's proxy (R8 name a$b$a): b(packageName) asks the remote
 * service for the OAID.
 */
public final class a$b$a implements a {
    private static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";
    private static final int TRANSACTION_GET_OAID = 2;
    private final IBinder remote;

    public a$b$a(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String b(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            remote.transact(TRANSACTION_GET_OAID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
