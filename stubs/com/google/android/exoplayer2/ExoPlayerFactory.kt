// Stand-in for ExoPlayer 2's player factory (the ExoPlayer 2 versions that Maven
// Central serves no longer hold it).
package com.google.android.exoplayer2

import android.content.Context

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context) = SimpleExoPlayer()
}
