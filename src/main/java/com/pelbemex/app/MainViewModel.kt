/*
 * Turns EventBus messages into main-screen actions. Session-ending messages log the user out and
 * open login. Tab events switch the main ViewPager2 page, moment and theme events feed the two
 * LiveData fields, and kick-out events run a runnable on the main thread. The activity reference
 * is set in onCreate and cleared in onDestroy, so handlers that finish or look up the activity see
 * null outside that window.
 */
package com.pelbemex.app

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.service.entity.MessageEvent
import com.pelbemex.service.entity.ToMainPageEvent
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut
import app.eventbus.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter

class MainViewModel : BaseViewModel() {
    private var activity: Activity? = null

    val momentNotificationLiveData = MutableLiveData<Boolean>()
    val themeRefreshLiveData = MutableLiveData<EventType>()

    override fun isNeededEventBus(): Boolean = true

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activity = owner as? Activity
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity = null
    }

    /**
     * Priority 1 delivers this handler ahead of default-priority MAIN subscribers for the same
     * event. A null event or null key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun <T> onMessageEvent(messageEvent: MessageEvent<T>?) {
        messageEvent?.messageKey?.let { messageKey ->
            when (messageKey) {
                /**
                 * 用户token过期
                 */
                "user.token.expire" -> {
                    GlobalUserManager.singleton().onLogout()
                    AppRouter.openLogin(resLoginMessage = null, resLoginMessageCode = 0)
                    ContextUtils.finishActivity(activity)
                }

                /**
                 * 用户token重复登录
                 */
                "user.token.repeat.login" -> {
                    GlobalUserManager.singleton().onLogout()
                    AppRouter.openLogin(resLoginMessage = null, resLoginMessageCode = 0, loginInvalid = true)
                    ContextUtils.finishActivity(activity)
                }

                /**
                 * 用户封禁
                 */
                "user.forbid.with.message" -> {

                    GlobalUserManager.singleton().onLogout()
                    // The forbid message carries its text in data, passed as the login message
                    // with code 39. The two branches above pass none.
                    AppRouter.openLogin(
                        resLoginMessage = messageEvent.data.toString(),
                        resLoginMessageCode = 39
                    )
                    ContextUtils.finishActivity(activity)
                }
                else -> {}
            }
        }
    }

    /**
     * This handler runs on a background thread, so the LiveData fields are updated with postValue
     * rather than setValue.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.APP_MAIN_THEME_REFRESH -> {
                themeRefreshLiveData.postValue(scopeEvent)
            }
            EventType.MOMENT_RECEIVE_NOTIFICATION,
            EventType.MOMENT_REMOVE_NOTIFICATION -> {
                ToastHelper.showToastUnlessBusy("收到动态推送通知")
                // Receive posts true and remove posts false.
                momentNotificationLiveData.postValue(scopeEvent == EventType.MOMENT_RECEIVE_NOTIFICATION)
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToMainPageEventEvent(toMainPageEvent: ToMainPageEvent) {
        if (toMainPageEvent.tabName.isNullOrEmpty()) {
            return
        }
        LogHelper.logWarn("$tag onToMainPageEventEvent toMainPageEvent:$toMainPageEvent")
        val mainActivity = activity as? MainActivity ?: return
        val viewPager = mainActivity.findViewById<ViewPager2>(R.id.vGroupListContainer)
        // Maps the tab name to a page; for example, "tabMessage" gives 2. An unknown name gives
        // -1, and the page stays as it is.
        val pageIndex = when (toMainPageEvent.tabName) {
            "tabHome" -> 0
            "tabMoment" -> 1
            "tabMessage" -> 2
            "tabMine" -> 3
            else -> -1
        }
        if (pageIndex != -1) {
            // false switches without smooth scrolling. A missing view leaves viewPager null, and
            // nothing happens.
            viewPager?.setCurrentItem(pageIndex, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUserFireOutEvent(outEvent: IMUserFireOut?) {
        outEvent ?: return
        val currentActivity = ActivityUtils.getTopActivity()
        // If the top activity is a RoomActivity, the event is only logged. Otherwise the runnable
        // is posted to the main thread only when isOtherUser is false for the event's uid.
        when {
            currentActivity is RoomActivity -> {
                LogHelper.logVerbose("onUserFireOutEvent mainActivity")
            }
            !UserUtils.isOtherUser(outEvent.uid) -> {
                AppExecutors.runOnMainThread(CallbackRunnable(outEvent, 0))
            }
            else -> {
            }
        }

    }
}
