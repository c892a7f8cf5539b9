package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;

/**
 * Stand-in for Umeng's UMUtils (com.umeng:common, not served): the process and app-version helpers
 * that the analytics code and RecentNotesDisposeEffect call.
 */
public final class UMUtils {
    private UMUtils() {
    }

    /** True when this runs in the app's main process, whose name is the package name. */
    public static boolean isMainProgress(Context context) {
        if (context == null) {
            return false;
        }
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        if (processName == null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        return context.getPackageName().equals(processName);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** A value that one process stored for the others, or null. */
    public static String getMultiProcessSP(Context context, String key) {
        if (context == null) {
            return null;
        }
        return context.getApplicationContext().getSharedPreferences("umeng_common_multi_process", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
