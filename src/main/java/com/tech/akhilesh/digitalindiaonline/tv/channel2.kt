/*
 * Plays a second live HLS stream alongside a rectangle ad, reusing channel1's layout. The ad is
 * set up once in onCreate and reloads whenever loading fails. An SDK level check decides whether
 * the player lives between onStart and onStop (above API 20) or between onResume and onPause (20
 * and below). Each start creates a new player for STREAM_URL, and the matching callback releases
 * it.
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

class channel2 : Activity() {
    /**
     * Lateinit and rebuilt on each start, so releasePlayer must never run before initializePlayer
     * has run once.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the same layout as channel1, which provides banner_container and playerView.
        setContentView(R.layout.activity_channel1)
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)
        val adContainer =
            findViewById<LinearLayout>(R.id.banner_container)
        // Attached to the container first, so the loaded ad has somewhere to draw.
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
     * Creates a player, feeds it an HLS source for STREAM_URL through a default data source
     * factory, sets it to play as soon as it is ready and binds it to playerView.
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
        // With a transparent shutter, the background shows instead of black until video frames
        // arrive.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player = player
        playerView.requestFocus()
    }

    /**
     * Releases the current instance, and a later start creates another.
     */
    private fun releasePlayer() {
        player.release()
    }

    override fun onStart() {
        super.onStart()
        Toast.makeText(this@channel2, "Please Wait We Are Connecting....", Toast.LENGTH_SHORT).show()
        // Above API 20 the player is created here and released in onStop. onResume's opposite
        // check keeps creation to one callback.
        if (Util.SDK_INT > 20) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        Toast.makeText(this@channel2, "Please Wait We Are Connecting....", Toast.LENGTH_SHORT).show()
        // Creates the player only at API 20 or below, to match the release in onPause.
        if (Util.SDK_INT <= 20) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        Toast.makeText(this@channel2, "Click On Play Button For Watch...", Toast.LENGTH_SHORT).show()
        // Release in onPause applies only at API 20 or below.
        if (Util.SDK_INT <= 20) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Above API 20, releases the player made in onStart.
        if (Util.SDK_INT > 20) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        // Destroys the ad view before the superclass call.
        adView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Stream playlist that initializePlayer parses and loads.
         */
        const val STREAM_URL = "http://abp-i.akamaihd.net/hls/live/765529/abphindi/masterhls_364.m3u8"
    }
}
