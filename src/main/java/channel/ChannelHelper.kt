package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Creates the notification channel ("playlat") the continue-watching notification is posted on. */
object ChannelHelper {
    const val CHANNEL_ID = "playlat"

    /** [visibility] is the lock-screen visibility (1 = Notification.VISIBILITY_PUBLIC). */
    @JvmStatic
    fun createNotificationChannel(context: Context, visibility: Int, name: String) {
        // Channels exist only from API 26; on older systems this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the notification show as a heads-up. Creating an existing id
            // again only updates its name.
            val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            channel.lockscreenVisibility = visibility
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }
}
