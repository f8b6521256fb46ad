/*
 * Plays a fixed HLS live stream in a PlayerView and shows a rectangle ad in a banner container.
 * onCreate sets the layout and requests the ad, and initializePlayer depends on that layout
 * already being set. initializePlayer builds a new player and binds it to the view. releasePlayer
 * frees that same field, so each release has to follow an init. Which lifecycle pair owns the
 * player depends on the API level: onStart and onStop above 20, onResume and onPause at 20 or
 * below.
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

@Suppress("DEPRECATION")

class channel3 : Activity() {
    /**
     * Assigned anew on each initializePlayer call. releasePlayer only releases it and never clears
     * it.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory : DataSource.Factory
    private lateinit var adView: AdView
    companion object {
        const val STREAM_URL: String = "http://livetv.ibc24.in/livestream.m3u8"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must contain both banner_container and playerView, since both are looked up
        // by id.
        setContentView(R.layout.activity_channel1)

        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)

        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()
        // Every load error issues another request at once, with no retry count or delay.
        adView.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                adView.loadAd()
            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }
        })





    }
    private fun initializePlayer()
    {
        player = ExoPlayerFactory.newSimpleInstance(this)
        mediaDataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this,"mediaPlayerSample"))

        val mediaSource = HlsMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(Uri.parse(STREAM_URL))
        // The false flags ask ExoPlayer not to reset position or state, though a freshly built
        // player has none to keep.
        player.prepare(mediaSource, false, false)
        player.playWhenReady = true
        findViewById<PlayerView>(R.id.playerView).setShutterBackgroundColor(Color.TRANSPARENT)
        findViewById<PlayerView>(R.id.playerView).player = player
        findViewById<PlayerView>(R.id.playerView).requestFocus()

    }
    private fun releasePlayer()
    {
        player.release()
    }

    override fun onStart() {
        super.onStart()
        Toast.makeText(this,"Please Wait We Are Connecting....",Toast.LENGTH_SHORT).show()
        // On API 28 the player is built here and onResume skips it. On API 19 this is skipped and
        // onResume builds it.
        if(Util.SDK_INT > 20){
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        Toast.makeText(this,"Please Wait We Are Connecting....",Toast.LENGTH_SHORT).show()
        if(Util.SDK_INT <= 20)
        {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // The toast shows on every pause, but the player is released here only at API 20 or below.
        Toast.makeText(this,"Click On Play Button For Watch...",Toast.LENGTH_SHORT).show()
        if(Util.SDK_INT <= 20)
        {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if(Util.SDK_INT > 20)
        {
            releasePlayer()
        }

    }

    override fun onDestroy() {
        // The ad view is destroyed before the base class tears the activity down.
        adView.destroy()
        super.onDestroy()
    }
}
