package com.umeng.commonsdk;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for Umeng's UMInnerImpl (com.umeng:common, not served): holds the listener that the
 * OAID task (com.umeng.cconfig.task.ConfigTask, kind 1) hands the device id to.
 */
public final class UMInnerImpl {
    public static OnGetOaidListener mOnGetOaidListener;

    private UMInnerImpl() {
    }
}
