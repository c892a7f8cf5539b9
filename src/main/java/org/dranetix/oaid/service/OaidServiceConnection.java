/*
 * Dispatches bound-service callbacks for two kinds of service, chosen by classId. With 0, it
 * stores an IOpenID handle on the target and wakes a thread waiting on the target's lock. With any
 * other value, it asks the service for a string for this app's package, stores it on the target,
 * and counts down a latch held there. The target's type must match classId, or the casts throw
 * ClassCastException.
 */
package org.dranetix.oaid.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.umeng.analytics.pro.a;
import com.umeng.analytics.pro.a$b;
import com.umeng.analytics.pro.a$b$a;

import io.openinstall.sdk.df;

import java.util.concurrent.CountDownLatch;

import org.dranetix.oaid.vendor.coolpad.Dispatcher;

import org.dranetix.oaid.vendor.openid.IOpenID;
import org.dranetix.oaid.vendor.openid.IOpenID$Stub$Proxy;

public final class OaidServiceConnection implements ServiceConnection {
    public final int classId;
    public final Object target;

    /**
     * classId 0 expects a df target; every other value expects a Dispatcher.
     */
    public OaidServiceConnection(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (classId) {
            case 0:
                IOpenID openId;
                if (service == null) {
                    openId = null;
                } else {
                    // Use the in-process implementation if there is one, otherwise wrap the remote binder
                    IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    // A local object of any other type falls through to the proxy path.
                    if (local != null && local instanceof IOpenID) {
                        openId = (IOpenID) local;
                    } else {
                        IOpenID$Stub$Proxy proxy = new IOpenID$Stub$Proxy();
                        proxy.remote = service;
                        openId = proxy;
                    }
                }
                ((df) target).b_2 = openId;
                // The field is set before notify so the woken waiter reads it; notify must hold
                // the monitor or it throws IllegalMonitorStateException.
                synchronized (((df) target).a_3) {
                    ((df) target).a_3.notify();
                }
                return;
            default:
                // On a RemoteException or NullPointerException the stored value stays unchanged,
                // but the latch below is still counted down so the waiter is released.
                try {
                    a oaidService = a$b.a(service);
                    // runningAsyncCalls must hold a Context here.
                    String packageName = ((Context) ((Dispatcher) target).runningAsyncCalls).getPackageName();
                    ((Dispatcher) target).executorServiceOrNull = ((a$b$a) oaidService).b(packageName);
                    Log.d("Coolpad", "onServiceConnected: oaid = " + (String) ((Dispatcher) target).executorServiceOrNull);
                } catch (RemoteException | NullPointerException e) {
                    Log.e("Coolpad", "onServiceConnected failed e=" + e.getMessage());
                }

                ((CountDownLatch) ((Dispatcher) target).readyAsyncCalls).countDown();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (classId) {
            case 0:
                ((df) target).b_2 = null;
                return;
            default:
                Log.d("Coolpad", "onServiceDisconnected");
        }
    }
}
