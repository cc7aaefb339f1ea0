package com.pelbemex.base.exts

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The red circle on the launcher icon follows the app's posted notifications; once the app is
 * opened (or a push is handled) they are cleared, which takes the circle off the icon.
 */
object IconRedCircleHelper {
    @JvmStatic
    fun refresh(context: Context) {
        try {
            NotificationManagerCompat.from(context).cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
