package com.umeng.commonsdk.framework;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/** Stand-in for Umeng's UMFrUtils (com.umeng:common, not served): the name of this process. */
public final class UMFrUtils {
    private UMFrUtils() {
    }

    public static String getSubProcessName(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : context.getPackageName();
    }
}
