package app.ellatia.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.bumptech.glide.Glide
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia

/**
 * Holds the ellatia and progress shown in the notification so that tap intents and cancellation
 * use the same values.
 */
object NotificationHelper {

    var ellatia: Ellatia? = null
    var videoProgress: Long? = 0L

    var manager: NotificationManager?

    init {
        manager =
            MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


    /**
     * Leaving the feed: keeps the ellatia and play position for the tap intent and posts the
     * continue-watching notification once Glide has loaded the cover (EllatiaNotifier).
     */
    fun updatePlayer(ellatia: Ellatia, position: Long) {
        this.ellatia = ellatia
        videoProgress = position
        Glide.with(MyApplication.getAppContext()).load(ellatia.coverUrl).into(EllatiaNotifier(ellatia))
    }

    /**
     * Cancels by the current ellatia's id, matching the id used when posting; does nothing when no
     * ellatia is set.
     */
    fun cancelNotification(){
        ellatia?.run {
            println("取消通知>>>>>通知id=${this.id}")
            manager?.cancel(this.id)
        }
    }


    /**
     * Request code 2 with FLAG_UPDATE_CURRENT makes all playlets share one pending intent whose
     * extras are replaced on each call, so the latest build wins.
     */
    fun buildPendingIntent(ellatia: Ellatia): PendingIntent? {
        val targetIntent =
            Intent(
                MyApplication.getAppContext(), PlaylatVideoDecActivity::class.java
            ).apply {

                putExtra("video_url", ellatia.watchingEpisodeVideoUrl)
                // Progress is read at build time; later changes to videoProgress reach the intent
                // only if this is called again.
                putExtra("video_progress", videoProgress)
                putExtra("playlat_id", ellatia.id)
                putExtra("isShowDialog", false)
                putExtra("number_episode", ellatia.watchingEpisodeIndex)
                putExtra("isPush", true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(
            MyApplication.getAppContext(), ellatia.id, targetIntent, flags
        )
    }

}
