package com.umeng.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Umeng analytics' page tracker (b.a.a_3.d, com.umeng:analytics, not served): keeps the
 * names of the pages whose end the app reports, in order, so a run can read them back.
 */
public final class PageTracker {
    public final List<String> endedPages = Collections.synchronizedList(new ArrayList<>());

    /** Page end (onPageEnd). */
    public void b(String pageName) {
        endedPages.add(pageName);
    }
}
