/*
 * Shows a rectangle ad in the layout's banner container and plays a live HLS stream in a
 * PlayerView. onCreate sets up the ad once, and a failed ad load makes the listener request
 * another. The player is created and released on a pair of lifecycle callbacks picked by SDK
 * level: onStart and onStop above API 20, onResume and onPause at 20 or below. Each start builds a
 * new player from STREAM_URL, and each stop releases it.
 */
package com.tech.akhilesh.digitalindiaonline.tv

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tech.akhilesh.digitalindiaonline.R

class channel1 : Activity() {
    /**
     * Replaced by initializePlayer on each start. Being lateinit, it throws if released before the
     * first initialization.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel1)
        // The ad view is added to banner_container before loadAd, so the ad has a parent to render
        // into.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)
        val adContainer =
            findViewById<LinearLayout>(R.id.banner_container)
        adContainer.addView(adView)
        adView.loadAd()
        // Set a listener to get notified on changes or when the user interact with the ad.
        adView.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                adView.loadAd()
            }

            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        })
    }

    /**
     * Builds a new player, wraps STREAM_URL in an HLS media source through a default data source
     * factory, starts playback once buffered and attaches the player to playerView.
     */
    private fun initializePlayer() {
        //Initialize Media Player
        player = ExoPlayerFactory.newSimpleInstance(this)
        // Produces DataSource instances through which media data is loaded.
        mediaDataSourceFactory = DefaultDataSourceFactory(
            this, Util.getUserAgent(this, "mediaPlayerSample")
        )
        val hlsMediaSource = HlsMediaSource.Factory(
            mediaDataSourceFactory
        ).createMediaSource(Uri.parse(STREAM_URL))
        //Prepare the player with source
        player.prepare(hlsMediaSource, false, false)
        //Set Play when ready to true
        player.playWhenReady = true
        //Set Streaming view
        val playerView = findViewById<PlayerView>(R.id.playerView)
        // A transparent shutter lets whatever is behind the view show through before the first
        // frame, instead of the default black.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player = player
        playerView.requestFocus()
    }

    /**
     * Frees the player's resources. The next start builds a fresh instance through
     * initializePlayer.
     */
    private fun releasePlayer() {
        player.release()
    }

    override fun onStart() {
        super.onStart()
        Toast.makeText(this@channel1, "Please Wait We Are Connecting....", Toast.LENGTH_SHORT).show()
        // Above API 20 the player lives from onStart to onStop. The opposite check in onResume
        // ensures only one of the two callbacks creates a player.
        if (Util.SDK_INT > 20) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        Toast.makeText(this@channel1, "Please Wait We Are Connecting....", Toast.LENGTH_SHORT).show()
        // Only at API 20 or below, matching the release in onPause.
        if (Util.SDK_INT <= 20) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        Toast.makeText(this@channel1, "Click On Play Button For Watch...", Toast.LENGTH_SHORT).show()
        // Releases here only at API 20 or below, pairing with the creation in onResume.
        if (Util.SDK_INT <= 20) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the creation in onStart when the SDK level is above 20.
        if (Util.SDK_INT > 20) {
            releasePlayer()
        }
    }

    /**
     * The ad view is destroyed before the superclass teardown runs.
     */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * HLS playlist address parsed into the media source by initializePlayer.
         */
        const val STREAM_URL = "http://lmil.live-s.cdn.bitgravity.com/cdn-live/_definst_/lmil/live/aajtak_app.smil/playlist.m3u8"
    }
}
