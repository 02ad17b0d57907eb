// Stand-in for MMKV (com.tencent:mmkv): the served AAR needs its Android native library, which a JVM
// cannot load. The same members, each store kept in a SharedPreferences file ("mmkv_" + id).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;

    private final String mId;
    private final int mMode;

    private MMKV(String id, int mode) {
        mId = id;
        mMode = mode;
    }

    /**
     * Looked up on each call: every instance of an id shares one store, the one of the context last
     * given to initialize (a test host makes a new application for each test).
     */
    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        // MODE_MULTI_PROCESS only rereads the file when it is fetched again; it does not keep
        // processes in step as MMKV's multi-process mode does.
        int prefsMode = mMode == MULTI_PROCESS_MODE ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        return sContext.getSharedPreferences("mmkv_" + mId, prefsMode);
    }

    /**
     * Remembers the application context; returns the root directory of the stores.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID, mode);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
