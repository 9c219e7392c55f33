/*
 * Tests the recommend feed, the first page of MainActivity. It is a vertical list of dramas in
 * which the current page's player plays the drama's watching episode, and the end of an episode
 * opens the detail screen. The feed loads more pages as the user nears the end. The test server's
 * home_page_size config sets each page's length: 0 gives an empty page and a negative value gives
 * a server error. Swipes run one looper task at a time so the asserts see the state right after a
 * page change. A stored last-played drama and the static savedPosition both change what the first
 * page plays.
 */
package com.lanlevel.ellatia.module.home.video.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.ellatia.dao.EllatiaDbHolder
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.util.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {

    @Before
    fun setUp() = TestApp.reset()

    /** MainActivity started as the splash starts it; its first page is this feed. */
    private fun startFeed(): Pair<MainActivity, RecommendFragment> {
        // The theatre tab's video cards are the lists issue's and do not bind here yet: its pages stay empty.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(TestApp.context, MainActivity::class.java))
            .setup().get()
        // The pager tags each page's fragment with "f" plus its position, and position 0 is the
        // feed.
        return activity to activity.supportFragmentManager.findFragmentByTag("f0") as RecommendFragment
    }

    /** A vertical swipe, run task by task until the feed has taken the new page (nothing after it has run yet). */
    private fun swipeTo(fragment: RecommendFragment, position: Int) {
        fragment.binding.recyclerView.smoothScrollToPosition(position)
        var tasks = 0
        // Each runOneTask advances one posted step of the smooth scroll, and the loop stops as
        // soon as currentPosition changes. The 5000-task cap ends the loop if the page never
        // changes.
        while (fragment.currentPosition != position && tasks++ < 5000) shadowOf(Looper.getMainLooper()).runOneTask()
    }

    /**
     * This is the URI of the media item the current player was given, compared as a string with
     * the drama's video URL.
     */
    private fun playingUrl(fragment: RecommendFragment) =
        fragment.playerView!!.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    /** The next screen the app starts, once it has started one. */
    private fun nextStarted(activity: MainActivity): Intent {
        var intent: Intent? = null
        // nextStartedActivity also removes the intent it returns, so each call yields a screen not
        // seen before.
        assertTrue(TestApp.idleUntil { intent = shadowOf(activity).nextStartedActivity; intent != null })
        return intent!!
    }

    @Test
    fun theFeedPlaysItsDramasOneAfterAnotherAndOpensTheDetailWhenAnEpisodeEnds() {
        // Five dramas per page lets a short swipe reach the load-more point.
        TestApp.server.setConfig("home_page_size", 5)
        val (activity, fragment) = startFeed()
        assertTrue(TestApp.idleUntil { fragment.playerView?.player != null })
        val list = fragment.ellatiaList!!
        assertEquals(list[0].watchingEpisodeVideoUrl, playingUrl(fragment))
        // Playing a drama stores it in the local table.
        assertNotNull(EllatiaDbHolder.findById(list[0].id))
        // Its cover comes from the server through Glide, cropped to the page, in place of the placeholder.
        val cover = fragment.binding.recyclerView.getChildAt(0).findViewById<ImageView>(R.id.pauseOverlayImage)
        // The drawable's width matches the view only after the loaded image has replaced the
        // placeholder.
        assertTrue(TestApp.idleUntil { cover.drawable?.intrinsicWidth == cover.width })
        // The player view reports the episode's end: the detail screen opens.
        fragment.PlayComplete()
        val detail = nextStarted(activity)
        assertEquals(PlaylatVideoDecActivity::class.java.name, detail.component!!.className)
        // The detail screen receives the drama id and the URL of the episode that just ended.
        assertEquals(list[0].id, detail.getIntExtra("playlat_id", 0))
        assertEquals(list[0].watchingEpisodeVideoUrl, detail.getStringExtra("video_url"))

        // This player is kept so the test can check that leaving its page pauses and rewinds it.
        val first = fragment.playerView!!.player!!
        swipeTo(fragment, 1)
        // The previous page's player has stopped and is back at position 0.
        assertFalse(first.playWhenReady)
        assertEquals(0L, first.currentPosition)
        assertTrue(fragment.playerView!!.player!!.playWhenReady)
        assertEquals(list[1].watchingEpisodeVideoUrl, playingUrl(fragment))
        fragment.PlayComplete()
        // Each ended episode opens the detail screen for the drama on the current page.
        assertEquals(list[1].id, nextStarted(activity).getIntExtra("playlat_id", 0))
        // Index 1 is 4 from the end of 5: the next page is asked for and appended.
        assertTrue(TestApp.idleUntil { fragment.ellatiaList!!.size == 6 })
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyViewAndRetryLoadsTheFeed() {
        // A page size of 0 makes the first response empty.
        TestApp.server.setConfig("home_page_size", 0)
        val (_, fragment) = startFeed()
        val binding = fragment.binding
        assertTrue(TestApp.idleUntil { binding.emptyView.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals("数据获取为空,请重试", ShadowToast.getTextOfLatestToast())

        // Retry must request the feed again, this time with page size 3.
        TestApp.server.setConfig("home_page_size", 3)
        binding.emptyView.retryButton.performClick()
        assertTrue(TestApp.idleUntil { fragment.playerView?.player != null })
        assertEquals(View.GONE, binding.emptyView.root.visibility)
        // The list holds exactly the three dramas from the retried response.
        assertEquals(3, fragment.ellatiaList!!.size)
    }

    @Test
    fun aServerErrorOnTheFirstPageShowsTheEmptyViewButAnEmptyLaterPageDoesNot() {
        // A negative page size makes the server fail (HTTP 500).
        TestApp.server.setConfig("home_page_size", -1)
        // The first request fails, so the feed has nothing to show.
        val (_, fragment) = startFeed()
        val binding = fragment.binding
        assertTrue(TestApp.idleUntil { binding.emptyView.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, binding.loadingView.visibility)

        TestApp.server.setConfig("home_page_size", 5)
        binding.emptyView.retryButton.performClick()
        // After the retry succeeds, swiping to index 1 of 5 triggers the second page.
        assertTrue(TestApp.idleUntil { fragment.playerView?.player != null })
        swipeTo(fragment, 1)
        assertTrue(TestApp.idleUntil { fragment.ellatiaList!!.size == 6 })
        // Clearing toasts limits the final check to toasts shown after this point.
        ShadowToast.reset()
        // Index 2 is 4 from the end of 6: page 3 is asked for, and it is empty (the end of the list).
        swipeTo(fragment, 2)
        // There are four home calls: the failed first one, the retry, page 2 and the empty page 3.
        assertTrue(TestApp.idleUntil { TestApp.server.apiCalls().count { it == "home" } == 4 })
        // The always-false condition just lets 500 ms of posted work run, so any late reaction to
        // the empty page would show.
        TestApp.idleUntil(500) { false }
        assertEquals(3, fragment.pageNumber)
        assertEquals(6, fragment.ellatiaList!!.size)
        // An empty later page leaves the list at 6 and shows neither the empty view nor its toast.
        assertEquals(View.GONE, binding.emptyView.root.visibility)
        assertFalse(ShadowToast.showedToast("数据获取为空,请重试"))
    }

    @Test
    fun theLastPlayedDramaLeadsTheFirstPageAtItsStoredEpisode() {
        val url = "${TestApp.server.baseUrl()}video/4/2.mp4"
        // A local row for drama 4 at episode 2; Playlat_Play_Last then names it as the last played
        // drama.
        EllatiaDbHolder.insert(
            Ellatia(
                aliasName = null, coverUrl = null, episodeTotal = 9, followers = 0, id = 4, info = null, isEnd = 0,
                isFollowing = 0, leadingRoles = null, name = "drama 4", tags = null, unlockedEpisodeIndex = 3,
                watchingEpisodeCoverUrl = "", watchingEpisodeIndex = 2, watchingEpisodeVideoUrl = url,
                lockedEpisodeIndex = 3, time = 0L
            )
        )
        PrefsHolder.putString("Playlat_Play_Last", "4")

        val (_, fragment) = startFeed()
        assertTrue(TestApp.idleUntil { fragment.playerView?.player != null })
        // Drama 4 leads the list ahead of the server's ids 1 to 5, even though 4 also appears
        // among them.
        assertEquals(listOf(4, 1, 2, 3, 4, 5), fragment.ellatiaList!!.map { it.id })
        // The leading item carries the stored episode, not the server's.
        assertEquals(2, fragment.ellatiaList!![0].watchingEpisodeIndex)
        assertEquals(url, playingUrl(fragment))
    }

    @Test
    fun backFromADetailThatWentOnTheFeedPlaysTheNewEpisodeFromItsStart() {
        // The controller is kept so the test can pause and resume the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(TestApp.context, MainActivity::class.java)).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("f0") as RecommendFragment
        assertTrue(TestApp.idleUntil { fragment.playerView?.player != null })
        val drama = fragment.ellatiaList!![0]
        controller.pause()
        // The feed stopped 5 s in, and the detail screen went on to the next episode.
        RecommendFragment.savedPosition = 5_000L
        // The stored row moves to the next episode with that episode's URL, as the detail screen
        // would leave it.
        val stored = EllatiaDbHolder.findById(drama.id)!!
        stored.watchingEpisodeIndex = drama.watchingEpisodeIndex + 1
        stored.watchingEpisodeVideoUrl = "${TestApp.server.baseUrl()}video/${drama.id}/${stored.watchingEpisodeIndex}.mp4"
        EllatiaDbHolder.dao.update(stored)
        // On resume the feed reads the stored row; because the episode changed, it plays the new
        // URL from 0 rather than from the saved 5 s.
        controller.resume()

        assertEquals(stored.watchingEpisodeVideoUrl, playingUrl(fragment))
        assertEquals(0L, fragment.playerView!!.player!!.currentPosition)
        // savedPosition is static, so it is reset to keep other tests from starting at 5 s.
        RecommendFragment.savedPosition = 0L
    }
}
