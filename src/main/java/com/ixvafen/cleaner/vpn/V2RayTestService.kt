/*
 * Tests V2Ray server configs that arrive by intent and starts the VPN with the first one that
 * answers. Each start command launches a ping on a ten-thread pool. The first ping with a positive
 * delay saves the server's key in shared storage, sets up the ad proxy on the main thread and
 * starts V2Ray. onCreate must prepare the native library before any ping runs.
 */
package com.ixvafen.cleaner.vpn

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.ads.AdManager
import com.ixvafen.cleaner.vpn.utils.Utils
import com.tencent.mmkv.MMKV
import go.Seq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.asCoroutineDispatcher
import libv2ray.Libv2ray
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class V2RayTestService : Service() {

    /**
     * With ten threads, up to ten pings run at once and further launches wait in the queue.
     */
    private val realTestDispatcher by lazy { Executors.newFixedThreadPool(10).asCoroutineDispatcher() }
    private val realTestScope by lazy { CoroutineScope(realTestDispatcher) }

    /**
     * Multi-process mode lets other processes read the saved SELECTED_SERVER value.
     */
    private val mainStorage by lazy {
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE)
    }

    // Only the first server that answers the ping gets started, even when two answer at once
    private val isStart = AtomicBoolean(true)

    override fun onCreate() {
        super.onCreate()
        Log.e("com.ixvafen.cleaner", "V2RayTestService onCreate")
        Seq.setContext(this)
        Libv2ray.initV2Env(Utils.userAssetPath(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool's threads end with the service.
        realTestDispatcher.close()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        // first is the key saved as SELECTED_SERVER; second is the config string that is pinged.
        val extra= intent.getSerializableExtra("content") as Pair<String, String>
        Log.e("com.ixvafen.cleaner", "开始测试链接 :${extra.first}")
        realTestScope.launch {
            val testResult = realPing(extra.second)
            // Once the flag turns false it never turns back in this instance, so later successful
            // pings are only logged.
            if (testResult > 0 && isStart.compareAndSet(true, false)) {
                mainStorage.encode("SELECTED_SERVER", extra.first)
                Log.e("com.ixvafen.cleaner", "启动vpn:${extra.first}")
                
                // This is a child coroutine on the main thread, while startV2Ray below runs on the
                // pool thread.
                launch(Dispatchers.Main) {
                    AdManager.getInstance(this@V2RayTestService).setupProxy()
                }
                
                V2RayServiceManager.startV2Ray(this@V2RayTestService)
            }
            Log.e("com.ixvafen.cleaner", "测试结果 :${extra.first}--->${testResult}")
        }
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Returns the library's measured delay, or -1 if the call throws.
     */
    fun realPing(config: String): Long {
        return try {
             Libv2ray.measureOutboundDelay(config)
        } catch (e: Exception) {
            return -1
        }
    }

}
