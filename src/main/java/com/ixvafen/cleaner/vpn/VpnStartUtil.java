/*
 * Static helpers that open one of the two web activities from the given activity.
 */
package com.ixvafen.cleaner.vpn;

import android.app.Activity;
import android.content.Intent;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.ui.activity.WebActivity;
import com.ixvafen.cleaner.ui.activity.WebDialogActivity;

/**
 * startWebActivity opens the full page, WebActivity; startWebDialogActivity opens
 * WebDialogActivity. Both fade in.
 */
public class VpnStartUtil {
    public static void startWebActivity(Activity activity){
        Intent intent = new Intent(activity, WebActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity directly to replace the animation of
        // that transition.
        activity.overridePendingTransition(R.anim.dialog_fade_in, R.anim.dialog_fade_out);
    }

    public static void startWebDialogActivity(Activity activity){

        Intent intent = new Intent(activity, WebDialogActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.dialog_fade_in, R.anim.dialog_fade_out);
    }
}
