package com.lanlevel.ellatia.module.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lanlevel.ellatia.widgets.MainFrameTransitionPagerTitleView
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.util.PrefsHolder
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.ApiRepository
import store.EventStore
import app.report.model.EventRecord
import java.time.Duration

/** Test support for the tab pages: the main screen as the splash screen opens it, its bottom-bar tabs, the server and analytics seen from the test. */
object MainTabs {
    /** Starts MainActivity for a device that already has its id (wid), as after the first start. */
    fun start(): MainActivity {
        // With wid set, the start takes the path of a device that already has its id.
        PrefsHolder.putString("wid", "lists-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns once the page at position 2 has been created.
        settle { page(activity, 2) != null }
        return activity
    }

    /** Taps a bottom-bar item and returns the page at position once it is shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseVBFragment<*>> open(activity: MainActivity, itemId: Int, position: Int): T {
        activity.binding.bottomNavigation.selectedItemId = itemId
        // check throws IllegalStateException with this message if settle gives up without the page
        // loaded.
        check(settle { page(activity, position)?.isLoaded == true }) { "tab $position is not shown" }
        return page(activity, position) as T
    }

    /**
     * Null until ViewPager2 has created the page at this position, or if that page is not a
     * BaseVBFragment.
     */
    fun page(activity: MainActivity, position: Int) =
        activity.supportFragmentManager.findFragmentByTag("f$position") as? BaseVBFragment<*>

    /** Runs the main looper with its clock moving (frames, delayed posts) until condition holds (60 s at most). */
    fun settle(condition: () -> Boolean): Boolean = TestApp.idleUntil {
        // Each poll moves the clock 20 ms, so delayed posts and frame callbacks run while waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** The tab titles of a MagicIndicator strip, in order. */
    fun titles(view: View): List<MainFrameTransitionPagerTitleView> = when (view) {
        is MainFrameTransitionPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activities started since the last call (and forgets them). */
    fun startedActivities(activity: MainActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** Whether the server reports the drama as followed by this device. */
    fun serverFollows(id: Int): Boolean = runBlocking { ApiRepository.api.getPlayEpisode(id, "") }.data!!.ellatiaData.isFollowing == 1

    /** The rows of one event in the analytics store. */
    @Suppress("UNCHECKED_CAST")
    fun events(name: String): List<EventRecord> =
        (EventStore.dao(TestApp.context).getAll() as List<EventRecord>).filter { it.eventId == name }
}
