/*
 * Caches battery state in preferences from battery broadcasts. A change broadcast stores the raw
 * level, the scale and a whole-number percentage text, and the okay broadcast stores a full 100 of
 * 100.
 */
package com.ixvafen.cleaner.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ads.PrefsUtils;

public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 100);
            // Integer division truncates the percentage. For example, level 2 and scale 3 give
            // 200/3 = 66, so "66%". Missing extras default to 0 and 100, which gives "0%".
            CharSequence percentText = ((level * 100) / scale) + "%";
            Log.e("TAG","电池电量为："+percentText);
            PrefsUtils.putInt2("BATTERY_LEVEL", level);
            // The scale has its own key.
            PrefsUtils.putInt2("BATTERY_SCALE", scale);
            PrefsUtils.putString2("BATTERY", percentText.toString());
        }else if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())){
            PrefsUtils.putInt2("BATTERY_LEVEL", 100);
            PrefsUtils.putInt2("BATTERY_SCALE", 100);
            PrefsUtils.putString2("BATTERY", "100" + "%");
        }
    }
}
