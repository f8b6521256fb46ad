// Stand-in for ExoPlayer 2's Util: the device's SDK level and a user agent string.
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    @JvmField
    val SDK_INT = Build.VERSION.SDK_INT

    /**
     * Unlike ExoPlayer's, this omits the app and library versions.
     */
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String) =
        "$applicationName (${context.packageName}; Android ${Build.VERSION.RELEASE})"
}
