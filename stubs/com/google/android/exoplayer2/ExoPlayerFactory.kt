// Stand-in for ExoPlayer 2's player factory (Maven Central does not serve ExoPlayer 2).
package com.google.android.exoplayer2

import android.content.Context

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context) = SimpleExoPlayer()
}
