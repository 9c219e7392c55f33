/*
 * Dismisses the notification through NotificationHelper on any broadcast it receives; neither the
 * context nor the intent is read.
 */
package com.lanlevel.ellatia.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ellatia.notify.NotificationHelper

/** The continue-watching notification's close button: cancels the notification. */
class NotificationButtonListener : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        NotificationHelper.cancelNotification()
    }
}
