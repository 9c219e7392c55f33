/*
 * Plays the ad SDK's part around TopGMCustomInterstitialAdapter. The test sets the three listeners
 * the SDK would set, calls loadCustomNetworkAd with an app id and a slot id, and records each
 * callback in the order it arrives. Loading must report data loaded, then cache loaded, then the
 * bid. After that the adapter must be ready and report the slot as its placement id. Showing must
 * then add start, end, reward and close, in that order, within four seconds of main-looper time.
 */
package com.zh.ellatia.ad.gromore.topad

import android.app.Activity
import android.os.Looper
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import com.galbeza.ellatia.TestApp
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GroMore plug-in as the ad SDK drives it: create, load, show, and hear its events. */
@RunWith(RobolectricTestRunner::class)
class TopGMCustomInterstitialAdapterTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun theAdSdkLoadsAndShowsThePlugInAndHearsLoadShowRewardAndClose() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = Collections.synchronizedList(ArrayList<String>())
        val adapter = TopGMCustomInterstitialAdapter()
        adapter.mLoadListener = object : ATCustomLoadListener {
            override fun onAdDataLoaded() { events += "loaded" }
            override fun onAdCacheLoaded() { events += "cached" }
            override fun onAdLoadError(errorCode: String, errorMsg: String) { events += "error" }
        }
        adapter.mBiddingListener = ATBiddingListener { _, _ -> events += "bid" }
        adapter.mImpressionListener = object : CustomRewardedVideoEventListener {
            override fun onRewardedVideoAdPlayStart() { events += "show" }
            override fun onRewardedVideoAdPlayEnd() { events += "end" }
            override fun onRewardedVideoAdPlayFailed(errorCode: String, errorMsg: String) { events += "failed" }
            override fun onRewardedVideoAdClosed() { events += "close" }
            override fun onReward() { events += "reward" }
            override fun onRewardedVideoAdPlayClicked() { events += "click" }
        }

        // Only app_id and slot_id are supplied; the second map is empty.
        adapter.loadCustomNetworkAd(activity, mapOf("app_id" to "gm_app", "slot_id" to "gm_slot"), emptyMap())
        // The bid comes last among the load events, so waiting for it waits for all three.
        TestApp.idleUntil { "bid" in events }

        assertEquals(listOf("loaded", "cached", "bid"), events.toList())
        assertEquals("gm_slot", adapter.networkPlacementId)
        assertTrue(adapter.isAdReady)

        adapter.show(activity)
        // Advances the main looper four seconds so the ad can run through to its close by itself,
        // with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(listOf("loaded", "cached", "bid", "show", "end", "reward", "close"), events.toList())
    }
}
