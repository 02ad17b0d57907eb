/*
 * Keeps one V2RayPoint for the whole process and starts it on the config stored for the selected
 * server. startV2Ray reads the server name and then its config through MmkvManager, logs an error
 * and returns when either is missing, and otherwise restarts the core on that config.
 */
package com.ixvafen.cleaner.vpn

import android.content.Context
import android.util.Log
import com.ixvafen.cleaner.vpn.utils.MmkvManager
import libv2ray.V2RayPoint

/**
 * Holds the one core instance; startV2Ray runs it on the selected server's config.
 */
object V2RayServiceManager {
    val v2rayPoint: V2RayPoint = V2RayPoint()

    fun startV2Ray(context: Context) {
        val name = MmkvManager.getSelectedServer()
        val config = name?.let { MmkvManager.getServerConfig(it) }
        // Covers both cases: no selection at all (name is null, so config is null), and a selected
        // name whose stored config is absent or empty.
        if (config.isNullOrEmpty()) {
            Log.e("com.ixvafen.cleaner", "startV2Ray: no config for $name")
            return
        }
        try {
            // A running loop is stopped before the new config is set, so the core never carries on
            // with the previous server's config.
            if (v2rayPoint.getIsRunning()) v2rayPoint.stopLoop()
            v2rayPoint.setConfigureFileContent(config)
            v2rayPoint.runLoop(false)
            Log.i("com.ixvafen.cleaner", "startV2Ray: $name running")
        } catch (e: Exception) {
            Log.e("com.ixvafen.cleaner", "startV2Ray failed", e)
        }
    }
}
