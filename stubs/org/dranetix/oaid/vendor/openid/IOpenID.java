package org.dranetix.oaid.vendor.openid;

import android.os.IInterface;

/** Stand-in for the OpenID device-id service interface (OAID vendor part, not served). */
public interface IOpenID extends IInterface {
}
