package com.umeng.commonsdk.listener;

/** Stand-in for Umeng's OAID callback (com.umeng:common, not served). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
