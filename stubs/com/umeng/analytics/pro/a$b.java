package com.umeng.analytics.pro;

import android.os.IBinder;

/** Stand-in for the Coolpad device-id service's Stub (R8 name a$b): wraps a binder as the service. */
public final class a$b {
    private a$b() {
    }

    public static a a(IBinder binder) {
        return new a$b$a(binder);
    }
}
