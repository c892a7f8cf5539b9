/*
 * Checks a TLS peer host name against one of three fixed lists of names, picked by the kind given
 * at construction. Matching ignores case, and a null or empty name is rejected under every kind.
 */
package com.umeng.cconfig.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostVerifier implements HostnameVerifier {
    public final int kind;

    public HostVerifier(int i) {
        this.kind = i;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        // The session is never read, so only the name decides. Kinds 0 and 1 have their own lists,
        // and any other value falls to the single-name check.
        switch (this.kind) {
            case 0:
                return !TextUtils.isEmpty(str) && ("ucc.umeng.com".equalsIgnoreCase(str) || "pslog.umeng.com".equalsIgnoreCase(str));
            case 1:
                if (TextUtils.isEmpty(str)) {
                    return false;
                }
                // Kind 1 accepts seven names, one of which kind 0 also accepts.
                return "pre-ucc.umeng.com".equalsIgnoreCase(str) || "ucc.umeng.com".equalsIgnoreCase(str) || "aspect-upush.umeng.com".equalsIgnoreCase(str) || "pre-msg.umengcloud.com".equalsIgnoreCase(str) || "ulogs.umeng.com".equalsIgnoreCase(str) || "preulogs.umeng.com".equalsIgnoreCase(str) || "cnlogs.umeng.com".equalsIgnoreCase(str);
            default:
                return !TextUtils.isEmpty(str) && "resolve.umeng.com".equalsIgnoreCase(str);
        }
    }
}
