// Stand-in for ExoPlayer 2's player: it renders nothing and opens no connection, it only keeps
// the source it is prepared with, play-when-ready and whether it was released.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.MediaSource

class SimpleExoPlayer {
    var mediaSource: MediaSource? = null
        private set
    var playWhenReady = false
    var released = false
        private set

    /**
     * Both reset flags are ignored here, unlike ExoPlayer.
     */
    fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        this.mediaSource = mediaSource
    }

    fun release() {
        released = true
    }
}
