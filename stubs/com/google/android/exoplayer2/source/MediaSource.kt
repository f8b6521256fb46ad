// Stand-in for ExoPlayer 2's media source type.
package com.google.android.exoplayer2.source

/**
 * Declares no methods, unlike ExoPlayer's.
 */
interface MediaSource
