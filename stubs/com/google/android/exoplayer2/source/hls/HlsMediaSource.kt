// Stand-in for ExoPlayer 2's HLS source: it keeps the playlist Uri and loads nothing.
package com.google.android.exoplayer2.source.hls

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

class HlsMediaSource(val uri: Uri) : MediaSource {
    class Factory(val dataSourceFactory: DataSource.Factory) {
        /**
         * The data source factory goes unused here.
         */
        fun createMediaSource(uri: Uri) = HlsMediaSource(uri)
    }
}
