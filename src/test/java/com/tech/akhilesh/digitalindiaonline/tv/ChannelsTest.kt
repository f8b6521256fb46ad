/*
 * Runs every channel screen through a full lifecycle and checks its banner ad, its toasts and its
 * player. The ad must be requested once and again after an error, and the player must be prepared
 * with that screen's own stream URL. The player must also be released on stop, not on pause, and
 * the ad destroyed with the screen. A second test restarts one screen and checks that a new player
 * replaces the released one.
 */
package com.tech.akhilesh.digitalindiaonline.tv

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.tech.akhilesh.digitalindiaonline.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    /**
     * Pairs each screen class with the stream URL constant it is expected to play.
     */
    private val channels = mapOf(
        channel1::class.java to channel1.STREAM_URL,
        channel2::class.java to channel2.STREAM_URL,
        channel3::class.java to channel3.STREAM_URL,
        channel4::class.java to channel4.STREAM_URL,
        channel5::class.java to channel5.STREAM_URL,
        channel6::class.java to channel6.STREAM_URL,
    )

    /**
     * Fails with a NullPointerException if the screen has not attached a player yet.
     */
    private fun Activity.player() = findViewById<PlayerView>(R.id.playerView).player!!

    @Test
    fun eachChannelShowsItsAdAndPlaysItsOwnStream() {
        for ((screen, streamUrl) in channels) {
            // Each screen gets its own controller, so no state carries over between channels.
            val controller = Robolectric.buildActivity(screen).create()
            val activity = controller.get()
            val adView = activity.findViewById<LinearLayout>(R.id.banner_container).getChildAt(0) as AdView
            assertEquals("YOUR_PLACEMENT_ID", adView.placementId)
            assertEquals(AdSize.RECTANGLE_HEIGHT_250, adView.adSize)
            assertEquals(1, adView.loadRequests)
            // Calls the screen's listener directly to report a failed load; the screen must answer
            // with a second loadAd.
            adView.adListener!!.onError(adView, AdError())
            assertEquals("a failed ad is asked for again", 2, adView.loadRequests)

            controller.start()
            assertEquals("Please Wait We Are Connecting....", ShadowToast.getTextOfLatestToast())
            val player = activity.player()
            assertEquals(streamUrl, (player.mediaSource as HlsMediaSource).uri.toString())
            assertTrue(player.playWhenReady)
            assertEquals(Color.TRANSPARENT, activity.findViewById<PlayerView>(R.id.playerView).shutterColor)

            // Clears the toast from start so the next check sees a toast raised by resume itself.
            ShadowToast.reset()
            controller.resume()
            assertEquals("Please Wait We Are Connecting....", ShadowToast.getTextOfLatestToast())
            controller.pause()
            assertEquals("Click On Play Button For Watch...", ShadowToast.getTextOfLatestToast())
            assertFalse(player.released)
            controller.stop()
            // The screen's class name is the failure message, naming which channel kept its
            // player.
            assertTrue(screen.simpleName, player.released)
            controller.destroy()
            assertTrue("the ad view is destroyed with its screen", adView.destroyed)
        }
    }

    @Test
    fun restartedScreenBuildsAFreshPlayer() {
        // setup() runs create, start and resume in one call.
        val controller = Robolectric.buildActivity(channel3::class.java).setup()
        val first = controller.get().player()
        // restart() calls onRestart and then onStart, where a new player is expected to be built.
        controller.pause().stop().restart().resume()
        val second = controller.get().player()
        assertNotSame(first, second)
        assertTrue(first.released)
        // The first player was released on stop, while the new one stays live and plays the same
        // stream.
        assertFalse(second.released)
        assertEquals(channel3.STREAM_URL, (second.mediaSource as HlsMediaSource).uri.toString())
    }
}
