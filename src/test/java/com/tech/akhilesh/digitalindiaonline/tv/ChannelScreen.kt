/*
 * Drives one channel screen through create, start, resume, pause, stop and destroy, printing after
 * each stage any toast it raised. It also prints the banner's child views, the stream the player
 * was prepared with, whether the player was released and whether the ad view was destroyed.
 */
package com.tech.akhilesh.digitalindiaonline.tv

import android.app.Activity
import android.widget.LinearLayout
import com.facebook.ads.AdView
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.tech.akhilesh.digitalindiaonline.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Starts one channel screen as Android would and prints what it shows; it asserts nothing.
 * mvn -q test -Dtest=ChannelScreen -Dchannel=3
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreen {
    @Test
    fun run() {
        // The system property picks the screen, e.g. -Dchannel=3 gives "channel3"; without it
        // "channel1" is used.
        val name = "channel" + System.getProperty("channel", "1")
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName("${javaClass.packageName}.$name") as Class<out Activity>
        val controller = Robolectric.buildActivity(screen)
        // Toast count seen after the previous stage, so each stage reports only a toast it raised
        // itself.
        var toasts = 0
        fun step(stage: String, action: () -> Unit) {
            action()
            print("$name $stage")
            if (ShadowToast.shownToastCount() > toasts) print(": toast \"${ShadowToast.getTextOfLatestToast()}\"")
            toasts = ShadowToast.shownToastCount()
            println()
        }
        // Taken before create; it is the same activity instance the later lifecycle calls act on.
        val activity = controller.get()
        step("create") { controller.create() }
        // Looked up only after create, because the layout exists only once the screen has set its
        // content.
        val banner = activity.findViewById<LinearLayout>(R.id.banner_container)
        println("  banner_container holds ${(0 until banner.childCount).map { banner.getChildAt(it).javaClass.simpleName }}")
        step("start") { controller.start() }
        // Read after start, where the player is expected; the !! throws if none is attached by
        // then.
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        println("  playerView plays ${(player.mediaSource as HlsMediaSource).uri}, playWhenReady=${player.playWhenReady}")
        step("resume") { controller.resume() }
        step("pause") { controller.pause() }
        step("stop") { controller.stop() }
        println("  player released: ${player.released}")
        step("destroy") { controller.destroy() }
        // Assumes the banner's first child is the AdView the screen added.
        println("  ad view destroyed: ${(banner.getChildAt(0) as AdView).destroyed}")
    }
}
