/*
 * Robolectric tests of the notification posted when the main screen is paused while its feed
 * plays. Its tap intent must reopen the episode being watched, resuming must withdraw it, and its
 * close-button broadcast must cancel it. Each test starts with leaveThePlayingFeed.
 */
package app.ellatia.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment
import com.lanlevel.ellatia.notify.NotificationButtonListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The continue-watching notification posted when the feed is left. */
@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    @Before
    fun setUp() = TestApp.reset()

    /**
     * This is a getter, so each read asks the shadow NotificationManager again and sees the
     * current list.
     */
    private val notifications
        get() = shadowOf(TestApp.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The main screen with its feed playing, then left (paused): the notification is posted. */
    private fun leaveThePlayingFeed(): Pair<ActivityController<MainActivity>, RecommendFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val feed = controller.get().supportFragmentManager.findFragmentByTag("f0") as RecommendFragment
        // The helper waits until the feed's player view has a player before pausing. assertTrue
        // fails the test if an idleUntil wait returns false.
        assertTrue(TestApp.idleUntil { feed.playerView?.player != null })
        controller.pause()
        assertTrue(TestApp.idleUntil { notifications.isNotEmpty() })
        return controller to feed
    }

    @Test
    fun leavingTheFeedPostsANotificationThatReopensTheEpisode() {
        val (controller, feed) = leaveThePlayingFeed()
        // The expected extras come from the episode at the feed's current position, read after the
        // pause.
        val ellatia = feed.ellatiaList!![feed.currentPosition]

        // single() also requires exactly one notification. savedIntent is the intent its
        // PendingIntent would start.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(PlaylatVideoDecActivity::class.java.name, tap.component!!.className)
        assertEquals(ellatia.id, tap.getIntExtra("playlat_id", 0))
        assertEquals(ellatia.watchingEpisodeIndex, tap.getIntExtra("number_episode", 0))

        // No idle follows resume, so the notification must be gone synchronously.
        controller.resume()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun theCloseButtonCancelsTheNotification() {
        leaveThePlayingFeed()

        // An explicit intent to the receiver class, with no action, stands for a tap on the close
        // button.
        TestApp.context.sendBroadcast(Intent(TestApp.context, NotificationButtonListener::class.java))
        assertTrue(TestApp.idleUntil { notifications.isEmpty() })
    }
}
