/*
 * Handles push notification clicks by reading a deepLink field from the push payload JSON and
 * routing to it; every other push callback is empty or returns false. When
 * BaseApplication.configChanging is true, the link is routed at once and HIDE_ICON_RED_CIRCLE is
 * posted. Otherwise MainActivity is opened first and the link is routed 800 ms later on the main
 * handler.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.link.LinkManager
import app.eventbus.EventType
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage
import org.json.JSONObject
import router.AppRouter as AppServices

class PushEventHandler : PushEventListener {

    override fun onNotificationMessageClicked(
        context: Context,
        pushType: PushType,
        notificationMessage: PushNotificationMessage
    ): Boolean {
        try {
            val jsonObject = JSONObject(notificationMessage.pushData)

            jsonObject.getString("deepLink").apply {
                if (BaseApplication.configChanging) {
                    LinkManager.getInstance().routeByScheme(this)
                    postEvent(EventType.HIDE_ICON_RED_CIRCLE)
                } else {
                    // 重新走main框架初始化路线
                    AppServices.navigate("/module_main/MainActivity", null, {})
                    // Routing is deferred so it runs only after the navigation to MainActivity has
                    // been issued.
                    ToastHelper.mainHandler.postDelayed(SchemeRouteRunnable(this), 800)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun onTokenReportResult(type: PushType?, code: Int, finalType: PushType?, message: String?) {}

    override fun afterNotificationMessageArrived(
        context: Context,
        pushType: PushType,
        notificationMessage: PushNotificationMessage
    ) {
    }

    override fun onThirdPartyPushState(pushType: PushType, action: String, code: Long) {}

    override fun onTokenReceived(type: PushType?, token: String?) {}

    override fun preNotificationMessageArrived(
        context: Context,
        pushType: PushType,
        notificationMessage: PushNotificationMessage
    ): Boolean {
        return false
    }
}
