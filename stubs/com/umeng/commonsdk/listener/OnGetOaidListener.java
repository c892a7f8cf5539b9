package com.umeng.commonsdk.listener;

/**
 * Stand-in for the Umeng SDK's OAID callback (the SDK is not served): the reader of the device's
 * OAID hands it to this listener.
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
