// Stand-in for Facebook's Audience Network banner (Maven Central does not serve its dependencies).
// There is no ad server here: loadAd() only counts the request and calls no listener back,
// destroy() lets go of the listener, and the view is a plain grey box of the ad's height.
package com.facebook.ads

import android.content.Context
import android.graphics.Color
import android.view.View

interface Ad

/**
 * Unlike the SDK's AdError, this one carries no code or message.
 */
class AdError

interface AdListener {
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

enum class AdSize(val heightDp: Int) {
    RECTANGLE_HEIGHT_250(250)
}

class AdView(context: Context, val placementId: String, val adSize: AdSize) : View(context), Ad {
    var loadRequests = 0
        private set
    var adListener: AdListener? = null
        private set
    var destroyed = false
        private set

    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun loadAd() {
        loadRequests++
    }

    fun setAdListener(listener: AdListener) {
        adListener = listener
    }

    fun destroy() {
        adListener = null
        destroyed = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(
        MeasureSpec.getSize(widthMeasureSpec), (adSize.heightDp * resources.displayMetrics.density).toInt()
    )
}
