// Stand-in for ExoPlayer 2's data source types; nothing here reads from the network.
package com.google.android.exoplayer2.upstream

import android.content.Context

interface DataSource {
    interface Factory
}

class DefaultDataSourceFactory(val context: Context, val userAgent: String) : DataSource.Factory
