/*
 * Keeps server configs keyed by name in one MMKV store and the selected server's name in another.
 * Both stores are opened in multi-process mode, so other processes read the same values.
 */
package com.ixvafen.cleaner.vpn.utils

import com.tencent.mmkv.MMKV

/**
 * The server configs (by name) and the selected server, shared with V2RayTestService.
 */
object MmkvManager {
    /**
     * Opened lazily on first use, so MMKV must be initialized before any method here runs.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    private val serverStorage by lazy { MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE) }

    fun removeAll() {
        serverStorage.clearAll()
        mainStorage.clearAll()
    }

    fun saveServerConfig(name: String, config: String) {
        serverStorage.encode(name, config)
    }

    fun getServerConfig(name: String): String? = serverStorage.decodeString(name)

    fun getSelectedServer(): String? = mainStorage.decodeString("SELECTED_SERVER")
}
