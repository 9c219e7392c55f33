/*
 * Opens the drama detail screen against the local server and follows the episode flow. It opens at
 * a given episode and offset, moves on after completion and on scroll, shows the retry view when
 * requests fail, and keeps the locked flags when unlock fails. It also covers the episode picker
 * and its range strip, unlocking through a reward ad or for free when no ad fills, and the banner,
 * interstitial and native ads. Helpers map 1-based episode numbers to adapter positions, read the
 * URL the player is playing, and ask the server directly for its follow state.
 */
package com.lanlevel.ellatia.module.dec.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import app.ellatia.dao.EllatiaDbHolder
import com.anythink.core.api.ATSDK
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.dec.adapter.VideoDecAdapter
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopDiversityAdapter
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopAdapter
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopEpisodeNumberAdapter
import com.lanlevel.ellatia.module.dec.pop.PlaylatDecDialog
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog
import com.lanlevel.ellatia.module.dialog.UnlockVideoDialog
import com.lanlevel.ellatia.module.pursuit.PursuitFragment
import com.lanlevel.ellatia.util.PrefsHolder
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import result.ApiResult

/** The drama detail screen, started with the intent its launcher builds, against the local server. */
@RunWith(RobolectricTestRunner::class)
class PlaylatVideoDecActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    private fun launch(id: Int, episode: Int, progress: Long = 0L): PlaylatVideoDecActivity {
        // The launcher builds and starts the intent. It is taken back from the shadow application
        // and used to build the activity, so the test exercises the launcher's extras.
        PlaylatVideoDecActivity.Launcher.start(TestApp.context, null, progress, id, episode.toString(), false, false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PlaylatVideoDecActivity::class.java, intent).setup().get()
    }

    /** Opens the screen and waits until its episodes are in and the start page is set up. */
    private fun open(id: Int, episode: Int, progress: Long = 0L): PlaylatVideoDecActivity {
        val activity = launch(id, episode, progress)
        // The player view exists only after the episode list has arrived from the server, so
        // waiting on it covers the network round trip.
        TestApp.idleUntil { activity.playerView != null }
        return activity
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything due. With 0 it
     * runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun url(id: Int, episode: Int) = TestApp.server.baseUrl() + "video/$id/$episode.mp4"

    private fun PlaylatVideoDecActivity.playingUrl() =
        playerView?.player?.currentMediaItem?.playbackProperties?.uri.toString()

    private fun PlaylatVideoDecActivity.page(episode: Int) =
        binding.videoDecRecycler.findViewHolderForAdapterPosition(episode - 1) as VideoDecAdapter.VideoViewHolder

    private fun PlaylatVideoDecActivity.unlockDialog() =
        supportFragmentManager.findFragmentByTag("unlock") as UnlockVideoDialog

    /** Opens the episode picker from the footer bar. */
    private fun PlaylatVideoDecActivity.picker(): PlaylatDecDialog {
        binding.footerLayout.performClick()
        idle()
        return supportFragmentManager.findFragmentByTag("episodes") as PlaylatDecDialog
    }

    private fun PlaylatDecDialog.cell(episode: Int): VideoDecPopEpisodeNumberAdapter.VideoViewHolder {
        // The picker's first page holds the episode cells. Episode n is at position n - 1 in that
        // page's nested list.
        val page = binding.recyclerView.findViewHolderForAdapterPosition(0) as VideoDecPopAdapter.VideoViewHolder
        return page.episodeList!!.findViewHolderForAdapterPosition(episode - 1) as VideoDecPopEpisodeNumberAdapter.VideoViewHolder
    }

    /** The follow state the server reports to this device. */
    private fun serverFollows(id: Int): Boolean {
        // A GET for the episode list, with the device's wid from prefs as a header. True only if
        // the body contains "is_following":1.
        val connection = URL(TestApp.server.baseUrl() + "api/episodes?id=$id&sign=-").openConnection()
        connection.setRequestProperty("wid", PrefsHolder.prefs!!.getString("wid", ""))
        return connection.getInputStream().reader().readText().contains("\"is_following\":1")
    }

    @Test
    fun opensAtTheGivenEpisodeAndPlaysOnAfterCompletion() {
        val activity = open(1, 2, 5000L)

        assertEquals(url(1, 2), activity.playingUrl())
        // Playback starts at the 5000 ms progress passed in. The range allows up to a second of
        // playback before the check.
        assertTrue(activity.playerView!!.player!!.currentPosition in 5000L..5999L)
        assertEquals("总裁的替身新娘", activity.binding.titleText.text.toString())
        assertEquals(2, EllatiaDbHolder.dao.getById(1)!!.watchingEpisodeIndex)
        // The last played drama is stored in prefs by its id, here 1.
        assertEquals("1", PrefsHolder.prefs!!.getString("Playlat_Play_Last", "0"))

        activity.PlayComplete()
        // After completion the next episode, 3, plays and becomes the stored watching index.
        TestApp.idleUntil { activity.playingUrl() == url(1, 3) }

        assertEquals(url(1, 3), activity.playingUrl())
        assertEquals(3, EllatiaDbHolder.dao.getById(1)!!.watchingEpisodeIndex)

        // Position 1 is episode 2. After the scroll settles, episode 2 plays again and
        // currentIndex, which counts from 1, reads 2.
        activity.binding.videoDecRecycler.smoothScrollToPosition(1)
        idle(2)

        assertEquals(url(1, 2), activity.playingUrl())
        assertEquals(2, activity.currentIndex)
    }

    @Test
    fun serverFailuresShowTheRetryViewOrKeepTheEpisodeLocked() {
        TestApp.server.stop()
        val activity = launch(1, 4)
        TestApp.idleUntil { activity.binding.videoDecRetry.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.binding.videoDecRetry.visibility)
        assertEquals(View.GONE, activity.binding.videoDecLoading.visibility)

        // Reading the property calls LocalServer.start(18080), so the server is back up before the
        // retry tap.
        TestApp.server
        activity.binding.videoDecRetry.performClick()
        TestApp.idleUntil { activity.playerView != null }

        assertEquals(View.GONE, activity.binding.videoDecRetry.visibility)
        // The retry opens the screen at the requested episode 4, which is locked.
        assertEquals(4, activity.currentIndex)

        // The unlock request fails: after 3 s the loading view goes and the unlock button is back.
        TestApp.server.stop()
        activity.unlockDialog().binding.dialogLockVideoPlayBtn.performClick()
        val model = ViewModelProvider(activity)[PlaylatVideoModel::class.java]
        TestApp.idleUntil { model.unlockResultView.value is ApiResult.Error }
        // The loading view stays up while the failure is handled. The 3-second idle below is what
        // hides it.
        assertEquals(View.VISIBLE, activity.binding.videoDecLoading.visibility)
        idle(3)

        assertEquals(View.GONE, activity.binding.videoDecLoading.visibility)
        assertEquals(View.VISIBLE, activity.page(4).unlockView.visibility)
        // Episode 4, at list index 3, stays locked with isFree 0, and no toast is shown.
        assertEquals(0, activity.episodeList[3].isFree)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun episodePickerPlaysFreePicksAndLeadsLockedPicksToTheUnlock() {
        val activity = open(1, 1)

        var picker = activity.picker()
        // Episodes 1 to 3 are free and 4 to 8 are locked, so cell 3 has no lock icon and cell 6
        // has one.
        assertEquals(View.GONE, picker.cell(3).lockIcon!!.visibility)
        assertEquals(View.VISIBLE, picker.cell(6).lockIcon!!.visibility)
        picker.cell(2).numberText!!.performClick()
        TestApp.idleUntil { activity.playingUrl() == url(1, 2) }

        assertEquals(url(1, 2), activity.playingUrl())
        // Picking a free episode plays it and closes the picker.
        assertTrue(!picker.isAdded)

        activity.picker().cell(6).numberText!!.performClick()
        idle()

        // Picking locked episode 6 lands on episode 4, the first locked one, and opens the unlock
        // dialog there.
        assertEquals(4, activity.currentIndex)
        assertEquals(View.VISIBLE, activity.page(4).unlockView.visibility)
        assertTrue(activity.unlockDialog().isAdded)

        // Pages of 3: the range strip reads 1-3, 4-6, 7-8 and a tap on a range turns the page.
        PrefsHolder.prefs!!.edit().putInt("episodePageSize", 3).commit()
        picker = activity.picker()
        val ranges = picker.binding.secondRecyclerView.adapter as VideoDecPopDiversityAdapter
        // With 8 episodes and a page size of 3, the ranges are 1-3, 4-6 and the short last one
        // 7-8.
        assertEquals(listOf("1-3", "4-6", "7-8"), ranges.items!!.toList())
        (picker.binding.secondRecyclerView.findViewHolderForAdapterPosition(2) as VideoDecPopDiversityAdapter.VideoViewHolder).label!!.performClick()
        idle()
        assertEquals(2, ranges.selectedIndex)
        // Tapping range index 2 selects it and scrolls the episode pager to its third page.
        assertEquals(2, (picker.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // The close image dismisses the picker.
        picker.binding.imageView.performClick()
        idle()
        assertTrue(!picker.isAdded)
    }

    @Test
    fun theEpisodePickerIsMadeAgainWithTheScreen() {
        PlaylatVideoDecActivity.Launcher.start(TestApp.context, null, 0L, 1, "1", false, false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(PlaylatVideoDecActivity::class.java, intent).setup()
        TestApp.idleUntil { controller.get().playerView != null }
        controller.get().picker()

        controller.recreate()
        // After recreate, the fragment manager restores the picker dialog under its "episodes"
        // tag.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("episodes") is PlaylatDecDialog)
    }

    @Test
    fun lockedEpisodeIsUnlockedByWatchingTheRewardAd() {
        // Starting the ad SDK lets the unlock dialog load its native ad and the reward ad.
        AdManager.init(TestApp.context, 1, "ellatia")
        val activity = open(1, 4)
        val dialog = activity.unlockDialog()
        TestApp.idleUntil { dialog.binding.dialogUnlockAd.childCount > 0 }

        assertEquals(View.VISIBLE, activity.page(4).unlockView.visibility)
        assertTrue(dialog.binding.dialogUnlockAd.childCount > 0)

        dialog.binding.dialogLockVideoPlayBtn.performClick()
        // The 4-second idle lets the reward ad flow run through before the unlock answer is
        // awaited.
        idle(4)
        TestApp.idleUntil { activity.playingUrl() == url(1, 4) }

        assertEquals("恭喜您已经解锁4-6集" + activity.getString(R.string.unlock_2), ShadowToast.getTextOfLatestToast())
        // The reward unlocks episodes 4 to 6 in one step, so six of the eight episodes become
        // free.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 0, 0), activity.episodeList.map { it.isFree })
        assertEquals(url(1, 4), activity.playingUrl())
        assertEquals(View.GONE, activity.page(4).unlockView.visibility)
    }

    @Test
    fun withoutAnAdTheLockedEpisodeIsUnlockedFreeOneAtATime() {
        // The ad SDK has not been started: no reward ad.
        val activity = open(1, 4)
        // The ad SDK was never started, so the button unlocks only the current episode for free.
        activity.unlockDialog().binding.dialogLockVideoPlayBtn.performClick()
        TestApp.idleUntil { activity.playingUrl() == url(1, 4) }

        assertEquals("当前暂无广告可播，已为您免费解锁第4集" + activity.getString(R.string.unlock_3), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1, 1, 1, 1, 0, 0, 0, 0), activity.episodeList.map { it.isFree })

        // Started, but no ad fills: the next locked episode the same way.
        AdManager.init(TestApp.context, 1, "ellatia")
        ATSDK.failNextLoads = true
        // After completion, play moves to episode 5, which is locked, and its unlock dialog shows.
        activity.PlayComplete()
        idle()
        activity.unlockDialog().binding.dialogLockVideoPlayBtn.performClick()
        TestApp.idleUntil { activity.playingUrl() == url(1, 5) }

        assertEquals("当前暂无广告可播，已为您免费解锁第5集" + activity.getString(R.string.unlock_3), ShadowToast.getTextOfLatestToast())
        // With the SDK started but every load failing, episode 5 is again unlocked alone.
        assertEquals(listOf(1, 1, 1, 1, 1, 0, 0, 0), activity.episodeList.map { it.isFree })
    }

    @Test
    fun adsAroundWatchingLoadWithTheServersAdConfig() {
        AdManager.init(TestApp.context, 1, "ellatia")
        val activity = open(1, 1)
        val ads = activity.adManager!!
        // The ad ids come from the server's config. The wait covers the banner id, the
        // interstitial id and a loaded native ad.
        TestApp.idleUntil { ads.bannerAdId == "local_ad_3" && ads.interstitialAdId == "local_ad_3" && ads.nativeAd != null }
        idle()

        assertEquals("local_partner_unit_3", PrefsHolder.prefs!!.getString("Interstitial_ad_id", ""))
        // The loaded banner is placed in the ad container and its placeholder background is
        // hidden.
        assertSame(activity.binding.videoDecAd, ads.banner!!.bannerView.parent)
        assertEquals(1, ads.banner!!.bannerView.childCount)
        assertEquals(View.GONE, activity.binding.videoDecAdBg.visibility)
        // the interstitial covers the screen
        assertEquals(2, activity.findViewById<ViewGroup>(android.R.id.content).childCount)

        // A closed banner comes back 45 s later.
        val banner = ads.banner!!.bannerView
        ((banner.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        idle()
        assertNull(banner.parent)
        // Closing removes the banner and shows the placeholder in its place.
        assertEquals(View.VISIBLE, activity.binding.videoDecAdBg.visibility)
        idle(46)
        assertSame(activity.binding.videoDecAd, ads.banner!!.bannerView.parent)
        assertEquals(View.GONE, activity.binding.videoDecAdBg.visibility)
    }

    @Test
    fun adsThatDoNotFillLeaveTheBannerPlaceholderAndNoOverlay() {
        AdManager.init(TestApp.context, 1, "ellatia")
        // With every ad load failing, the banner id is still set from config but nothing fills.
        ATSDK.failNextLoads = true
        val activity = open(1, 1)
        val ads = activity.adManager!!
        TestApp.idleUntil { ads.bannerAdId == "local_ad_3" }
        idle()

        assertEquals(View.VISIBLE, activity.binding.videoDecAdBg.visibility)
        assertEquals(0, ads.banner!!.bannerView.childCount)
        assertNull(ads.nativeAd)
        // Only the screen's own layout is in the content view, with no interstitial overlay.
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
    }

    @Test
    fun followAndUnfollowOnTheDetailScreenReachThePursuitList() {
        // Drama 2 is followed from its own detail screen before drama 1, so the pursuit list
        // should end up holding both.
        open(2, 1).page(1).followIcon.performClick()
        val follow = open(1, 1)
        follow.page(1).followIcon.performClick()
        TestApp.idleUntil { serverFollows(1) && serverFollows(2) }

        assertEquals(TestApp.context.getString(R.string.follow), ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.collect, shadowOf(follow.page(1).followIcon.drawable).createdFromResId)
        assertEquals(1, EllatiaDbHolder.dao.getById(1)!!.isFollowing)

        // A plain host activity holds the pursuit fragment, so the list can be checked apart from
        // the main screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val pursuit = PursuitFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, pursuit).commitNow()
        idle()
        assertEquals(setOf(1, 2), pursuit.listAdapter!!.items!!.map { it.id }.toSet())
        // The host is paused while unfollowing happens elsewhere. The resume below is what brings
        // the change into the list.
        host.pause()

        val detail = open(1, 1)
        assertEquals(1, detail.ellatia!!.isFollowing)
        detail.page(1).followIcon.performClick()
        idle()
        // The unfollow confirmation is added under the empty tag. Its right button confirms.
        val dialog = detail.supportFragmentManager.findFragmentByTag("") as CancelCollectionDialog
        dialog.binding.dialogRightBtn.performClick()
        TestApp.idleUntil { !serverFollows(1) }

        // Unfollowing clears the flag in the local row as well as on the server.
        assertEquals(0, EllatiaDbHolder.dao.getById(1)!!.isFollowing)
        host.resume()
        idle()
        // After the host resumes, the pursuit list holds only drama 2.
        assertEquals(listOf(2), pursuit.listAdapter!!.items!!.map { it.id })
    }
}
