package com.umeng.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for Umeng analytics' state holder (R8 name b, com.umeng:analytics, not served): the
 * analytics Context a_3 (set when Umeng is initialised), the one instance b.a.a_3, its cached uapp
 * properties k, and the page tracker d that page-end reports reach.
 */
public final class b {
    public static Context a_3;
    public JSONObject k;
    public final PageTracker d = new PageTracker();

    /** Holds the one instance. */
    public static final class a {
        public static final b a_3 = new b();
    }

    /** Adds the properties of a JSONObject payload to k. */
    public synchronized void a(Object payload) {
        if (!(payload instanceof JSONObject)) {
            return;
        }
        if (k == null) {
            k = new JSONObject();
        }
        JSONObject properties = (JSONObject) payload;
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                k.put(key, properties.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    /** Removes the property that the payload names from k; a null payload removes them all. */
    public synchronized void b(Object payload) {
        if (payload == null) {
            k = new JSONObject();
        } else if (k != null) {
            k.remove(payload.toString());
        }
    }
}
