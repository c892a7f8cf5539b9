package com.umeng.analytics.pro;

import android.os.IInterface;

/** Stand-in for the Coolpad device-id service interface (R8 name a, in the Umeng OAID getter). */
public interface a extends IInterface {
}
