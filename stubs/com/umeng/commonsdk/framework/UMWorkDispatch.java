package com.umeng.commonsdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Umeng's work dispatcher (com.umeng:common, not served): hands each message to its
 * protocol handler's workEvent on one worker thread, after the given delay.
 */
public final class UMWorkDispatch {
    private static Handler handler;

    private UMWorkDispatch() {
    }

    public static void sendEvent(Context context, int msg, UMLogDataProtocol protocol, Object obj) {
        sendEventInternal(context, 0, msg, protocol, obj, 0L);
    }

    public static void sendEventInternal(Context context, int what, int msg, UMLogDataProtocol protocol, Object obj,
            long delayMillis) {
        if (context == null || protocol == null) {
            return;
        }
        worker().postDelayed(() -> protocol.workEvent(msg, obj), delayMillis);
    }

    private static synchronized Handler worker() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("UMWorkDispatch");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
