/*
 * Runs firmware updates as a Nordic DFU service: it creates the DFU notification channel on
 * creation, sends notification taps to an activity held in shared companion state, and keeps
 * progress out of the notification.
 */
package com.valberex.bluetooth.internal.usecase.firmware_update

import android.app.Activity
import androidx.core.app.NotificationCompat
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator

class DfuService : DfuBaseService() {

    companion object {
        /**
         * Returned as the notification target; null gives none, so set it before an update starts.
         */
        var firmwareUpdateActivity: Class<out Activity>? = null
    }

    override fun onCreate() {
        super.onCreate()
        DfuServiceInitiator.createDfuNotificationChannel(applicationContext)
    }

    public override fun getNotificationTarget(): Class<out Activity>? {
        return firmwareUpdateActivity
    }

    public override fun updateProgressNotification(
        builder: NotificationCompat.Builder,
        progress: Int
    ) {
        // Progress is not shown in the notification.
    }

    public override fun isDebug(): Boolean {
        return false
    }
}
