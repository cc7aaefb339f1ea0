/*
 * Builds the notification for a long-running service and lets bound clients reach the service
 * instance. buildNotification registers the channel on Android O and later and names it with the
 * app name in the user's chosen language, looked up through getLocalizedString. It takes its icons
 * from the optional bitmap or, when that is null, from the default drawable. onBind hands each
 * client the same DaemonBinder until the service is destroyed. onDestroy then cuts the binder's
 * link to the service and removes the foreground notification.
 */
package com.pelbemex.module.group.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleService
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import java.util.Locale
import com.blankj.utilcode.util.Utils

class DaemonService : LifecycleService() {
    private val channelId = "Daemon.service.channel"
    var binder: DaemonBinder? = null


    fun buildNotification(
        pendingIntent: PendingIntent,
        title: String,
        text: String,
        bitmap: Bitmap?,
    ): Notification {
        val appName = getLocalizedString(GroupStrings.str_app_name, Locale(UserUtils.getCurrentLanguage()))
        val builder = NotificationCompat.Builder(this, channelId)
        // Creating a channel whose id already exists does not add a second one, so this runs on
        // every build without piling up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        builder.setContentTitle(title).setContentText(text).setWhen(System.currentTimeMillis())
        // Without a bitmap, the default small-icon drawable is drawn at its intrinsic size onto an
        // ARGB_8888 bitmap to serve as the large icon, and the resource id serves as the small
        // icon; if the drawable cannot be loaded, the large icon is null.
        if (bitmap == null) {
            val smallIcon = GroupDrawables.notification_small_icon
            val drawable = ContextCompat.getDrawable(Utils.getApp(), smallIcon)
            val icon = drawable?.let {
                Canvas().run {
                    val bmp = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    setBitmap(bmp)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(this)
                    bmp
                }
            }
            builder.setLargeIcon(icon)
            builder.setSmallIcon(smallIcon)
        } else {
            // A supplied bitmap is used for both the large and the small icon.
            builder.setLargeIcon(bitmap)
            builder.setSmallIcon(IconCompat.createWithBitmap(bitmap))
        }
        val notification =
            builder.setPriority(NotificationCompat.PRIORITY_MIN).setContentIntent(pendingIntent)
                .build()
        return notification
    }

    /**
     * Reads the string through a context built from a copy of the configuration, so only this
     * lookup uses the given locale and the service's own resources keep theirs.
     */
    fun getLocalizedString(resId: Int, locale: Locale): String {
        val res = resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config).resources.getString(resId)
    }

    class DaemonBinder(service: DaemonService) : Binder() {
        var service: DaemonService? = service
    }

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs super.onBind to report the start event to its lifecycle.
        super.onBind(intent)
        if (binder == null) {
            binder = DaemonBinder(this)
        }
        return binder!!
    }

    override fun onDestroy() {
        // A client may still hold the binder after the service is gone, so its reference to the
        // service is cleared first; stopForeground is wrapped so that a failure there still lets
        // super.onDestroy() run.
        binder?.service = null
        binder = null
        try {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
