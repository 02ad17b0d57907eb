/*
 * Has no UI of its own: on creation it starts BatteryActivity and finishes immediately, so only
 * the battery screen remains on the back stack.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BatteryNullActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BatteryActivity.class);
        startActivity(intent);
        finish();
    }
}
