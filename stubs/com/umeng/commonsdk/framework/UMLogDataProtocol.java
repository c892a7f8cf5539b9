package com.umeng.commonsdk.framework;

import org.json.JSONObject;

/** Stand-in for Umeng's protocol-handler interface (com.umeng:common, not served). */
public interface UMLogDataProtocol {
    void workEvent(int msg, Object obj);

    void removeCacheData(JSONObject object);

    JSONObject setupReportData(long id);
}
