// Stand-in for ExoPlayer 2's player view: a plain FrameLayout that keeps its player and shutter
// colour; it draws no video.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Only stored; ExoPlayer's view also binds to the player.
     */
    var player: SimpleExoPlayer? = null
    var shutterColor = Color.BLACK
        private set

    fun setShutterBackgroundColor(color: Int) {
        shutterColor = color
    }
}
