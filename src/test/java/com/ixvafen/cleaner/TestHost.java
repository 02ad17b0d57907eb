package com.ixvafen.cleaner;

import java.lang.reflect.Field;

import app.ads.AdManager;

/**
 * For tests that set the remote config: the process-wide AdManager outlives each test's
 * application, so it is made anew on this one's, and its config is fetched from this machine.
 */
final class TestHost {
    static void freshAdManager() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.configUrl = "http://127.0.0.1:1/config.json";
    }
}
