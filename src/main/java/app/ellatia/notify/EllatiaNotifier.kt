/*
 * Posts the continue-watching notification when an image load hands this ImageTarget its drawable.
 * On Android O and later it first registers the "playlat" channel through
 * NotificationHelper.manager. It then builds a NotificationCompat notification whose tap intent
 * comes from NotificationHelper.buildPendingIntent. When NotificationHelper.ellatia is set, a
 * custom RemoteViews layout shows that ellatia's name, its watched episode and the loaded bitmap.
 * The layout's close area sends a broadcast to NotificationButtonListener, and its black area
 * reopens playback.
 */
package app.ellatia.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.notify.NotificationButtonListener
import image.ImageTarget

/**
 * Posts a ellatia notification once its cover image loads; only bitmap drawables produce a
 * notification, others are ignored.
 */
class EllatiaNotifier(private val ellatia: Ellatia) : ImageTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable) {
        if (resource is BitmapDrawable) {
            // 图片准备就绪
            Intent(
                MyApplication.getAppContext(), PlaylatVideoDecActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Notification channels exist only from API 26. Creating a channel that already has
            // this id does not add a second one, so this can run on every post. The builder below
            // must use the same "playlat" id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "playlat", "playlat", NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(true)
                channel.enableVibration(false)
                channel.setVibrationPattern(longArrayOf(0))
                channel?.let {
                    NotificationHelper.manager?.createNotificationChannel(it)
                }
            }

            // setOngoing(true) keeps the notification from being swiped away, and
            // setAutoCancel(true) removes it once it is tapped. setNumber(1) sets the badge count
            // that the channel allows to show.
            var builder = NotificationCompat.Builder(MyApplication.getAppContext(), "playlat")
                .setSmallIcon(R.mipmap.ic_logo).setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true).setOngoing(true)
                .setNumber(1)
            // Tapping the notification body opens the detail screen for the ellatia this notifier
            // was built with.
            builder = builder.setContentIntent(NotificationHelper.buildPendingIntent(ellatia))
            // The same bitmap that triggered this callback becomes the image in the custom layout.
            val smallBitmap = resource.bitmap
            var content: RemoteViews?
            try {
                // The custom layout uses the helper's current ellatia, not the constructor one; if
                // that is null, content stays null and the default layout shows.
                content =
                    NotificationHelper.ellatia?.let {
                        val packageName = MyApplication.getAppContext().packageName
                        RemoteViews(
                            packageName, R.layout.view_remote
                        ).apply {
                            setTextViewText(R.id.tV_bookName,it.name)
                            setTextViewText(R.id.tV_videoProgress,"观看至第${it.watchingEpisodeIndex}集")
                            setImageViewBitmap(R.id.img, smallBitmap)
                            val intent =
                                Intent(MyApplication.getAppContext(), NotificationButtonListener::class.java)
                            // FLAG_IMMUTABLE exists only from API 23 (M), and recent Android
                            // versions require an explicit mutability flag. FLAG_UPDATE_CURRENT
                            // lets a later post replace the extras of an existing matching
                            // PendingIntent.
                            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                            // Every close intent uses request code 0 with the same target. All
                            // posts therefore share one broadcast PendingIntent.
                            val pendingIntent = PendingIntent.getBroadcast(
                                MyApplication.getAppContext(), 0, intent, flags
                            )
                            setOnClickPendingIntent(R.id.tV_close,pendingIntent)
                            //点击黑色区域继续播放
                            setOnClickPendingIntent(
                                R.id.blackView,
                                NotificationHelper.buildPendingIntent(it)
                            )
                        }
                    }
            } catch (e: Exception) {
                // Any exception while the custom views are built or filled leaves content null.
                // The notification is then still built and posted, but with the standard layout.
                content = null
            }
            val notification = builder.setContent(content).build()
            // Using the ellatia id as notification id makes a repeat for the same ellatia replace
            // the earlier one.
            NotificationHelper.manager?.notify(ellatia.id, notification)
        }
    }

}
