/*
 * Calls Paper.init once with the given context. Any Throwable, errors included, is logged under
 * the SdkInitializer tag and swallowed, which leaves Paper uninitialized in that case.
 */
package sdk;

import android.content.Context;
import android.util.Log;

import io.paperdb.Paper;

/**
 * Starts PaperDB, the one SDK with no other start in the application. It never throws, so the
 * initializers after it in MyApplication still run.
 */
public class SdkInitializer {
    public static void init(Context context) {
        try {
            Paper.init(context);
        } catch (Throwable e) {
            Log.e("SdkInitializer", "Paper.init failed", e);
        }
    }
}
