/*
 * Prefers the external "assets" files directory. It falls back to a private internal one when that
 * is null, and returns an empty string for a null context.
 */
package com.ixvafen.cleaner.vpn.utils

import android.content.Context

object Utils {
    /**
     * The directory holding the core's geo assets.
     */
    fun userAssetPath(context: Context?): String {
        if (context == null) return ""
        return context.getExternalFilesDir("assets")?.absolutePath ?: context.getDir("assets", Context.MODE_PRIVATE).absolutePath
    }
}
