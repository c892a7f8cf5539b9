package com.umeng.cconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Umeng's remote-config client (com.umeng:cconfig, not served): keeps the results that
 * the config task hands it (message id and outcome) so a run can read them back.
 */
public final class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void handlerMessage(int what, boolean success, Object payload) {
        messages.add(what + ":" + success);
    }
}
