/*
 * Runs one of two background jobs, chosen by which constructor was used. The no-argument form
 * fetches a remote config value, checks and stores it, then reports the result. The Context form
 * gets a value from j and hands it to the listener registered on UMInnerImpl.
 */
package com.umeng.cconfig.task;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.pro.j;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.a.b;
import com.umeng.cconfig.b.d;
import com.umeng.commonsdk.UMInnerImpl;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class ConfigTask implements Runnable {
    public Context context;
    public final int kind;

    public ConfigTask() {
        this.kind = 0;
    }

    public ConfigTask(Context context) {
        this.kind = 1;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    UMRemoteConfig instance = UMRemoteConfig.getInstance();
                    Context ctx = this.context;
                    // Stays false unless the fetch returns code "0" with a non-empty value that
                    // passes the check. Any exception also leaves it false.
                    boolean success = false;
                    try {
                        d result = b.a(ctx).e();
                        if ("0".equals(result.c)) {
                            String str = result.a;
                            if (!TextUtils.isEmpty(str)) {
                                boolean valid = b.a(ctx).a(str);
                                if (valid) {
                                    // Only a value that passed the check gets stored.
                                    b.a(ctx).b(str);
                                }
                                success = valid;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached after the inner block however it ends, so a failure is still
                    // reported, as false, under message code 3.
                    instance.handlerMessage(3, success, null);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                Context ctx = this.context;
                // Uses the cached j.b when j.c_2 is set, and otherwise computes the value with j.a
                // from the context.
                String oaid = j.c_2 ? j.b : j.a(ctx);
                OnGetOaidListener onGetOaidListener = UMInnerImpl.mOnGetOaidListener;
                // If no listener is registered, the value is dropped.
                if (onGetOaidListener != null) {
                    onGetOaidListener.onGetOaid(oaid);
                    return;
                }
                return;
        }
    }
}
