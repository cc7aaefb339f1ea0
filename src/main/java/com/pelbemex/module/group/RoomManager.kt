/*
 * Keeps the state of the entered room in a singleton, including its info, seat state and role
 * flags. enterGroup opens the group page and exits any other room first, and destroyRoom tears the
 * room down and resets that state. When the daemon service binds, serviceConnection shows a
 * foreground notification and redraws it on every roomInfoFlow emission. For that redraw to show
 * the new room, updateRoomInfo must set roomInfo before it updates the flow.
 */
package com.pelbemex.module.group

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.ServiceCompat
import app.api.GroupApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.service.DaemonService
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.FloatWindowModel
import com.pelbemex.service.entity.SeatInfo
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import router.AppRouter.navigate
import com.alibaba.android.arouter.facade.Postcard
import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils

object RoomManager : RtcListener {
    /**
     * Null until updateRoomInfo runs and again after destroyRoom; the notification collector
     * redraws on each new value.
     */
    val roomInfoFlow = MutableStateFlow<EnterRoomInfo?>(null)
    /**
     * Runs the notification collector off the main thread, which matters because
     * showServiceNotification blocks on a Glide get().
     */
    val scope = CoroutineScope(Dispatchers.IO)
    var groupSeatState: Int = 0
    var lastEnterTime: Long = 0
    var roomState = 0

    /**
     * 0 when no room info is held, for example before entering or after destroyRoom.
     */
    val currentGid: Long
        get() = roomInfo?.gid ?: 0L
    var roomInfo: EnterRoomInfo? = null

    /**
     * The entered room's type (1 voice room, 3 game room); 0 when no room is entered.
     */
    val roomMode: Int
        get() = roomInfo?.gType ?: 0
    var joined: Boolean = false
    var enabled: Boolean = true
    var roomRole: Int = 0
    /**
     * Each gid here is handed out once through consumeGid.
     */
    val pendingGids = HashSet<Long>()
    val pendingList = mutableListOf<Any>()

    /**
     * roomInfo is assigned before the flow update because the collector's showServiceNotification
     * reads roomInfo, not the emitted value. The mic count sync is posted to the main thread,
     * since callers may be on any thread.
     */
    fun updateRoomInfo(enterGroupInfo: EnterRoomInfo) {
        roomInfo = enterGroupInfo
        enterGroupInfo.role
        roomInfoFlow.update { enterGroupInfo }
        runOnMainThread { RoomSeatManager.instance.syncGroupMicNum(enterGroupInfo.micNumber) }
        postEvent(true, "message.key.room.info.changed")
    }

    /**
     * Ignores a null or zero gid. With no room held, currentGid is null, so it skips the exit and
     * just navigates.
     */
    fun enterGroup(targetGid: Long?, bundle: Bundle?) {
        if (targetGid == null || UserUtils.isNullOrZeroId(targetGid)) return
        val gid: Long = targetGid
        // Posts an empty FloatWindowModel event before any navigation.
        postEvent(FloatWindowModel(0L, null))
        val currentGid = roomInfo?.gid
        // When the same room is requested again, the gift dialog manager is reset and the page is
        // reopened without exiting. lastEnterTime is also left unchanged.
        if (currentGid != null && currentGid == gid) { //目标gid 和当前显示的是同一个房间
            GiftDialogManager.instance.onDestroy()
            GroupRoomManager.instance.setInRoom()
            navigate("/module_group/GroupActivity", postcard = { card: Postcard ->
                if (bundle != null) card.with(bundle)
                card.withLong("page_group_id", gid)
            })
            return
        }
        if (currentGid != null && currentGid != gid) { //区分房间id
            GroupRoomManager.instance.onGroupExit()
        }
        //尝试进入
        GroupRoomManager.instance.setInRoom()
        navigate("/module_group/GroupActivity", postcard = { card: Postcard ->
            if (bundle != null) card.with(bundle)
            card.withLong("page_group_id", gid)
        })
        // The timestamp is taken now but stored through the main-thread handler, so lastEnterTime
        // is written only on the main looper.
        val ts = SystemClock.elapsedRealtime()
        roomHandler.post { lastEnterTime = ts }
    }

    val roomHandler = Handler(Looper.getMainLooper())
    private const val aspectRatioThreshold = 1.8f
    /**
     * True when height/width is under 1.8. For example, 1920x1080 gives 1.78 and returns true,
     * while 2400x1080 gives 2.22 and returns false. A zero width gives Infinity or NaN in float
     * division, so it returns false.
     */
    fun isSmallScreen(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        val nls = 1f * metrics.heightPixels / metrics.widthPixels * 1f
        LogHelper.logMessage(
            message = "RoomUtils nls =  $nls  ${nls < aspectRatioThreshold} height = ${com.blankj.utilcode.util.ScreenUtils.getScreenHeight()} width = ${metrics.widthPixels} " +
                    "height = ${metrics.heightPixels} density =${metrics.density} densityDpi =" +
                    "${metrics.densityDpi} " +
                    ""
        )
        return nls < aspectRatioThreshold
    }

    var serviceJob: Job? = null
    var groupSeatMode = 0
    /**
     * The collector is cancelled before the flow is cleared, so the null emission does not redraw
     * the notification. Each teardown step has its own catch, so a failed unbind, for example when
     * the service is not bound, still lets stopService run. The outer catch also covers
     * finishActivity.
     */
    fun destroyRoom() {
        serviceJob?.cancel()
        roomInfoFlow.update { null }
        RCChatManager.instance.onDestroyWithClear()
        RoomSeatManager.instance.clearSeatList()
        try {
            ActivityUtils.finishActivity(RoomActivity::class.java, true)
            val context = getAppInstance()
            if (context != null) {
                try {
                    context.unbindService(serviceConnection)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    context.stopService(Intent(getAppInstance(), DaemonService::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
        // Cleared after the flow, so currentGid and roomMode read 0 only from here on.
        roomInfo = null
        roomState = 0
        groupSeatState = 0
        groupSeatMode = 0
        GamePageState.state = GamePageState.PAGE_VOICE
    }

    /**
     * Shows the failure toast only for an error that is not a ResponseThrowable with code >= 0. A
     * network exception or code -1 toasts, while code 0 or 5 stays silent.
     */
    fun exitGroup2(cancelWithheadCount: Int = 1, castComplex: Throwable? = null) {
        GroupRoomManager.instance.exitGroup(cancelWithheadCount)
        if (castComplex != null && !(castComplex is ResponseThrowable && castComplex.code >= 0)) {
            ToastHelper.showToastRes(R.string.str_app_enter_group_failed)
        }
    }

    /**
     * targetUid is sent under the "gid" key, and a null or zero id sends nothing. callback runs
     * for each successful onNext.
     */
    fun updateSeatState(
        targetUid: Long,
        seat: Int,
        bean: Int,
        doOnError: Int,
        callback: (() -> Unit)? = null
    ) {
        if (UserUtils.isNullOrZeroId(targetUid)) return
        GroupApi.getApi().setSeatState(
            mapOf(
                "gid" to targetUid,
                "seat" to seat,
                "seatStateV2" to bean
            )
        ).compose(SchedulersTransformer())
            .onErrorCatchWithDefaults(doOnError)
            .subscribeWithDefaults(
                onNext = { callback?.invoke() }
            )
    }

    /**
     * Returns the first seat in the current list whose uid matches, or null for a null or zero id.
     */
    fun findSeatByUid(targetUid: Long?): SeatInfo? {
        if (UserUtils.isNullOrZeroId(targetUid)) return null
        return RoomSeatManager.instance.currentSeatList.find { it.uid == targetUid }
    }

    private val serviceConnection = object : ServiceConnection {
        // Set only in onServiceConnected; until then showServiceNotification does nothing.
        var service: DaemonService.DaemonBinder? = null
        // The room logo is loaded synchronously at original size, and any load failure leaves the
        // bitmap null. Foreground is stopped before the notification is rebuilt. If building or
        // starting it throws, foreground is stopped again, so the service does not keep a stale
        // notification.
        fun showServiceNotification() {
            service?.service?.let { s ->
                var bitmap: Bitmap? = null
                if (roomInfo != null) {
                    val context = getAppInstance()
                    if (context != null) {
                        bitmap = runCatching {
                            ImageUtils.drawable2Bitmap(Glide.with(context).asDrawable().load(roomInfo?.logourl ?: "")
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get())
                        }.getOrNull()
                    }
                }
                try {
                    ServiceCompat.stopForeground(s, ServiceCompat.STOP_FOREGROUND_REMOVE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                runCatching {
                    val roomTitle = roomInfo?.name ?: ""
                    // An empty room name selects the generic service title and content. Otherwise
                    // the room name is formatted into the content string.
                    val notificationTitle = if (roomTitle.isEmpty()) {
                        s.getLocalizedString(R.string.str_app_group_service_title, Locale(UserUtils.getCurrentLanguage()))
                    } else {
                        s.getLocalizedString(R.string.str_room_notification_party_in_the_room, Locale(UserUtils.getCurrentLanguage()))
                    }
                    val notificationContent = if (roomTitle.isEmpty()) {
                        s.getLocalizedString(R.string.str_app_group_service_content, Locale(UserUtils.getCurrentLanguage()))
                    } else {
                        String.format(
                            s.getLocalizedString(R.string.str_room_notification_chatting_in_room_name, Locale(UserUtils.getCurrentLanguage())),
                            roomTitle
                        )
                    }
                    val intent = Intent(ActivityUtils.getTopActivity(), DaemonEmptyActivity::class.java)
                    // The fixed request code plus FLAG_UPDATE_CURRENT makes each redraw reuse one
                    // PendingIntent. FLAG_IMMUTABLE supplies the mutability flag that Android 12+
                    // requires.
                    val pendingIntent =
                        PendingIntent.getActivity(
                            ActivityUtils.getTopActivity(), 0x112,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )!!

                    val notification = s.buildNotification(pendingIntent, notificationTitle, notificationContent, bitmap)
                    // From API 30, the microphone foreground type is declared. The fixed id 477
                    // makes each call replace the same notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        s.startForeground(477, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                    } else {
                        s.startForeground(477, notification)
                    }
                }.onFailure {
                    try {
                        ServiceCompat.stopForeground(s, ServiceCompat.STOP_FOREGROUND_REMOVE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Android 12+: unbind right away instead of keeping the service
            if (isDebugEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getAppInstance()?.unbindService(this)
                return
            }
            this.service = service as DaemonService.DaemonBinder
            if (getAppInstance() != null) {
                showServiceNotification()
            }
            // Cancelling first keeps a rebind from leaving two collectors. Because a StateFlow
            // emits its current value on collect, the notification is drawn once more right away.
            serviceJob?.cancel()
            serviceJob = scope.launch {
                roomInfoFlow.collect { showServiceNotification() }
            }

        }

        override fun onServiceDisconnected(className: ComponentName) {

        }
    }

    /**
     * Returns true and removes the gid the first time it is pending, and false on later calls or
     * on any exception.
     */
    fun consumeGid(gid: Long): Boolean {
        return try {
            val contains = pendingGids.contains(gid)
            if (contains) {
                pendingGids.remove(gid)
            }
            contains
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both flags must be true.
     */
    fun isReady(): Boolean = enabled && joined
    /**
     * Checks the current user's id against the seat list through findSeatByUid.
     */
    fun isOnSeat(): Boolean = findSeatByUid(UserUtils.getCurrentUserId()) != null
}
