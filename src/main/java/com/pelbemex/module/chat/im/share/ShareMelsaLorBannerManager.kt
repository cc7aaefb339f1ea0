/*
 * Queues incoming shared game-room invitation messages and shows them one at a time as a banner
 * added to the top of a resumed activity's decor view. Only one message is pending at a time; the
 * rest wait in messageQueue. Close, join and the five-second BannerCountDownTimer all end a
 * message through dismissPendingMessage, which then pulls the next one. lifecycleCallbacks tracks
 * the current activity, shows the banner again on resume, and detaches its view on pause, stop or
 * destroy while keeping the pending message. onMessageReceived moves to the main thread before it
 * touches the queue.
 */
package com.pelbemex.module.chat.im.share

import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.audio.SharedHelpers
import app.game.shareGameRoomInvitation
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isFeatureEnabled
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ImShareMelsaLorInviteBannerBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareMelsaLorMessage
import io.rong.imlib.model.Message
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jakewharton.rxbinding4.view.clicks

/**
 * 分享游戏房间顶部 Banner 管理器（Activity 级别）
 */
class ShareMelsaLorBannerManager private constructor() {

    companion object {
        /** 懒加载单例实例 */
        val instance: ShareMelsaLorBannerManager by lazy {
            ShareMelsaLorBannerManager()
        }

        /**
         * Returns at once when nothing is pending, so a second click, or the timer finishing after
         * a click, cannot dismiss or accept twice. The timer is cancelled and set to null first,
         * so the next showBanner starts a new one.
         */
        fun dismissPendingMessage(manager: ShareMelsaLorBannerManager, shouldAccept: Boolean) {
            val pendingMessage = manager.pendingMessage ?: return
            manager.countDownTimer?.cancel()
            manager.countDownTimer = null
            manager.removeBanner()
            manager.pendingMessage = null
            if (shouldAccept) {
                shareGameRoomInvitation(pendingMessage, true)
            }
            // Takes the next queued message into the top activity only if that activity passes
            // resolveActivity.
            manager.showNextMessage(ActivityUtils.getTopActivity())
        }

        /**
         * An activity counts as resumed only if it is not finishing or destroyed and is a
         * LifecycleOwner at least RESUMED; an activity that is not a LifecycleOwner counts as not
         * resumed.
         */
        fun isActivityResumed(activity: Activity): Boolean {
            if (activity.isFinishing || activity.isDestroyed) {
                return false
            }
            return (activity as? LifecycleOwner)?.lifecycle
                ?.currentState
                ?.isAtLeast(Lifecycle.State.RESUMED)
                ?: false
        }
    }

    /**
     * FIFO of waiting messages: offer adds at the tail and poll takes from the head.
     */
    val messageQueue = ArrayDeque<RPCShareMelsaLorMessage>()

    /**
     * The message the banner shows, or will show on the next resume; null means the slot is free.
     */
    var pendingMessage: RPCShareMelsaLorMessage? = null

    var bannerBinding: ImShareMelsaLorInviteBannerBinding? = null
    /**
     * Weak references, because the lazy singleton lives on and must not keep a destroyed activity
     * reachable.
     */
    var bannerActivity: WeakReference<Activity>? = null
    var currentActivity: WeakReference<Activity>? = null

    var countDownTimer: CountDownTimer? = null
    /**
     * Reset to 5 each time a message becomes pending; the timer overwrites it on every tick.
     */
    var countDown: Int = 5
    var bannerHidden: Boolean = false

    /** Activity 生命周期回调监听器 */
    val lifecycleCallbacks = object : Utils.ActivityLifecycleCallbacks() {

        // Every resumed activity becomes the current one, even while banners are turned off.
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
            // While isFeatureEnabled is true, nothing is shown or taken off the queue.
            if (isFeatureEnabled) return
            // With no pending message the queue is tried. Otherwise the same message is shown
            // again, since pause detached its view but kept the message and its timer.
            if (pendingMessage == null) {
                showNextMessage(activity)
            } else {
                showBanner(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
            if (bannerActivity?.get() === activity) {
                removeBanner()
            }
        }

        // Pause and stop detach only the view; the message and the running timer stay, so
        // onActivityResumed can put the banner back.
        override fun onActivityPaused(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
            if (bannerActivity?.get() === activity) {
                removeBanner()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
            if (bannerActivity?.get() === activity) {
                removeBanner()
            }
        }
    }

    // ================================================================
    // 消息接收
    // ================================================================

    /**
     * 接收到分享游戏消息
     */
    fun onMessageReceived(msg: Message, isHistory: Boolean, left: Long) {
        // Only live incoming messages are handled; history and outgoing messages are ignored.
        if (isHistory || msg.messageDirection != Message.MessageDirection.RECEIVE) {
            return
        }
        val shareMsg = msg.content as? RPCShareMelsaLorMessage ?: return
        // gid, gameId and left must all be positive; left is not used past this check.
        if (shareMsg.gid <= 0 || shareMsg.gameId <= 0 || left <= 0L) return

        AppExecutors.runOnMainThread { ->
            val activity = resolveActivity(null)
            // A message shows at once only when the slot is free and a resumed activity exists.
            // Otherwise it is queued, and it waits for a dismissal or a resume to call
            // showNextMessage.
            if (pendingMessage == null && activity != null && isActivityResumed(activity)) {
                pendingMessage = shareMsg
                countDown = 5
                showBanner(activity)
            } else {
                messageQueue.offer(shareMsg)
            }
        }
    }

    // ================================================================
    // Banner 显示队列
    // ================================================================

    /**
     * 显示下一条队列消息
     */
    fun showNextMessage(activity: Activity?) {
        // The activity is resolved before polling, so no message leaves the queue without a place
        // to show it.
        if (pendingMessage != null || isFeatureEnabled) return
        val targetActivity = resolveActivity(activity) ?: return
        val nextMessage = messageQueue.poll() ?: return
        pendingMessage = nextMessage
        countDown = 5
        showBanner(targetActivity)
    }

    /**
     * Tries the given activity, then the tracked current one, then ActivityUtils' top activity,
     * and accepts only one that passes isActivityResumed; returns null if none does.
     */
    fun resolveActivity(activity: Activity?): Activity? {
        if (activity != null && isActivityResumed(activity)) {
            return activity
        }

        currentActivity?.get()?.takeIf(::isActivityResumed)?.let { return it }
        return ActivityUtils.getTopActivity()
            ?.takeIf(::isActivityResumed)
    }

    // ================================================================
    // 显示 / 关闭 Banner
    // ================================================================

    /**
     * 在指定 Activity 的 decorView 上显示 Banner
     *
     * @return 是否成功显示
     */
    fun showBanner(activity: Activity?): Boolean {
        // Returns false, with no state changed, unless there is a pending message and a resumed
        // activity with a ViewGroup decor view.
        val message = pendingMessage ?: return false
        if (activity == null || !isActivityResumed(activity)) return false
        val decorView = activity.window?.decorView as? ViewGroup ?: return false

        // Already attached to this activity's decor view, so the banner is kept; repeated resumes
        // neither stack nor re-animate it.
        if (bannerActivity?.get() === activity && bannerBinding?.root?.parent === decorView) {
            return true
        }
        // A banner in another activity, or one no longer attached, is dropped first, so at most
        // one banner view exists.
        removeBanner()

        val binding = ImShareMelsaLorInviteBannerBinding.inflate(
            LayoutInflater.from(activity), decorView, false,
        )

        // A null or blank game name falls back to a string resource.
        val gameName = message.gameName?.ifBlank { null }
            ?: ContextUtils.getStringRes(ChatStrings.str_app_game_room_share_banner_game_fallback)
        binding.iconImage.loadWithHolders(
            message.gameIcon,
            ChatDimens.dp8,
            ChatResources.ic_holder_room,
            ChatResources.ic_holder_room)
        binding.titleText.text = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_game_room_share_banner_title),
            gameName,
        )
        val inviterName = message.inviterNickname?.ifBlank { "" } ?: ""
        binding.contentText.text = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_game_room_share_banner_content),
            inviterName,
            gameName,
        )
        // Shows countDown: 5 for a new message, or the value the running timer left when the
        // banner is shown again.
        updateCountDown(binding)

        val closeClicks = binding.closeText.clicks()
        // Close clicks pass through SharedHelpers.throttleFirst with 1000 and join clicks through
        // TimerUtils.createDuration(1000); the null guard in dismissPendingMessage also stops a
        // double dismissal.
        SharedHelpers.throttleFirst(TimerUtils, 1000, closeClicks)
            .subscribe(BannerCloseConsumer<Unit>(this), CloseErrorConsumer<Throwable>())
        binding.joinText.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(BannerJoinConsumer<Unit>(this), JoinErrorConsumer<Throwable>())

        binding.root.setRadiusBackground(ChatColor.c_F2FFFFFF, ChatDimens.dp16)
        binding.joinText.setGradientRadiusBackground(
            intArrayOf(ChatColor.c_FFF9DE82, ChatColor.c_FFE9A616),
            ChatDimens.dp20,
        )

        val horizontalMargin = ContextUtils.getDimenPixelSize(ChatDimens.dp16)
        val topMargin = ContextUtils.getDimenPixelSize(ChatDimens.dp12)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP,
        ).apply {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
            // The base margin gets the status bar and cutout inset added when the decor view
            // already has insets; for example a 36 px margin with a 72 px status bar gives
            // topMargin 108.
            val systemBars = ViewCompat.getRootWindowInsets(decorView)
                ?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            this.topMargin = topMargin + (systemBars?.top ?: 0)
        }
        decorView.addView(binding.root, layoutParams)
        // Keeps the top margin right when insets change later, by adding the new inset to the same
        // base margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout(),
            )
            binding.root.updateLayoutParams<FrameLayout.LayoutParams> {
                this.topMargin = topMargin + systemBars.top
            }
            windowInsets
        }
        // Asks for an inset dispatch so the listener runs for the newly added view.
        ViewCompat.requestApplyInsets(binding.root)

        // Set only after the view is attached; removeBanner uses these references to find it and
        // detach it.
        bannerBinding = binding
        bannerActivity = WeakReference(activity)

        // 播放显示动画
        binding.root.alpha = 0f
        // The banner starts transparent and raised by the base margin, then slides down and fades
        // in over 180 ms.
        binding.root.translationY = -topMargin.toFloat()
        binding.root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(180L)
            .start()
        // A timer starts only if none is running, so a banner shown again after a resume continues
        // the same countdown instead of restarting at 5.
        if (countDownTimer == null && bannerBinding != null && pendingMessage != null) {
            countDownTimer = BannerCountDownTimer(this).start()
        }
        return true
    }

    /**
     * Called on the first show and on every timer tick.
     */
    fun updateCountDown(binding: ImShareMelsaLorInviteBannerBinding) {
        binding.countDownText.text = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_game_room_share_banner_count_down),
            countDown,
        )
    }

    /**
     * 移除 Banner 视图
     */
    fun removeBanner() {
        // Cancels any running show animation before detaching the view; pendingMessage and the
        // timer are left untouched.
        bannerBinding?.root?.let { root ->
            root.animate().cancel()
            val parentView = root.parent as? ViewGroup
            parentView?.removeView(root)
        }
        bannerBinding = null
        bannerActivity = null
    }
}
