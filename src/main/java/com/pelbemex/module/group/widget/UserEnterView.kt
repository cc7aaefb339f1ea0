/*
 * Shows a queue of user-entry banners one at a time. callNext takes the head of cachList under
 * lock and fills the avatar, name and badge views. It then runs an AnimatorSet that slides the
 * banner in, holds it and slides it out. When the set ends, the banner is hidden and reset,
 * isPlaying is cleared, and callNext is posted to the main handler so the next entry plays.
 * EventBus registration and isVisibleCallback follow attach and detach. A tap opens the info
 * dialog for the user being shown.
 */
package com.pelbemex.module.group.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setUniformCornerBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.widget.IdentificationLayout
import com.pelbemex.base.widget.NenoTextView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.UserEnter
import app.eventbus.EventBusSubscriber
import com.pelbemex.module.group.constants.currentGroupId2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ActivityUtils

class UserEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), EventBusSubscriber {

    /**
     * Handler on the main looper. Posts of nextRunnable therefore always run callNext on the main
     * thread.
     */
    private val sHandler = Handler(Looper.getMainLooper())
    private var userAvatarIV: ImageView? = null
    private var userIdentifyIfl: IdentificationLayout? = null
    private var name: NenoTextView? = null
    private var userComing: TextView? = null
    private var clView: ConstraintLayout? = null
    private var userAnimation: ConstraintLayout? = null

    /**
     * Queue of pending entries, consumed from index 0.
     */
    private var cachList: MutableList<UserEnter> = mutableListOf()
    /**
     * True from the moment an entry is taken until its animation ends. It keeps a second banner
     * from starting over the first.
     */
    private var isPlaying = false
    private var currentUser: UserEnter? = null
    private var animator: AnimatorSet? = null
    /**
     * When true, callNext returns at once.
     */
    private var isDestroy = false

    /**
     * Guards taking and removing the head of cachList, so the read and the removal happen as one
     * step.
     */
    val lock = Any()

    /**
     * Invoked with true on attach and false on detach.
     */
    private var isVisibleCallback: Function1<in Boolean, Unit>? = null
    /**
     * Invoked each time a user's info is filled in, just before the enter animation starts.
     */
    private var callback: Function0<Unit>? = null

    /**
     * One shared Runnable, so posts from callNext and from the animation end reuse the same
     * instance.
     */
    private val nextRunnable = Runnable {
        callNext()
    }

    init {
        inflate(context, LayoutIds.layout_user_enter, this)
        assignViews()
    }

    private fun assignViews() {
        userAvatarIV = findViewById(GroupViewIds.userAvatarIV)
        userIdentifyIfl = findViewById(GroupViewIds.userIdentifyIfl)
        name = findViewById(GroupViewIds.userNicknameTv)
        userComing = findViewById(GroupViewIds.userComing)
        clView = findViewById(GroupViewIds.userCL)
        userAnimation = findViewById(GroupViewIds.userAnimation)
        // Gives the banner a rounded background with a radius of 4 scaled by scaleWidth.
        userAnimation.setUniformCornerBackground(ColorRes2.c_n15FFFFFF, 4.scaleWidth())
        onClick {
            handleUserClick(this, it)
        }
    }

    fun setCallback(callback: Function0<Unit>) {
        this.callback = callback
    }

    fun setIsVisibleCallBack(isVisibleCallback: Function1<in Boolean, Unit>) {
        this.isVisibleCallback = isVisibleCallback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        LogHelper.logVerbose("newMessage userEnterView onAttachedToWindow")
        isVisibleCallback?.invoke(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        LogHelper.logVerbose("newMessage userEnterView onDetachedFromWindow")
        isVisibleCallback?.invoke(false)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMMagicBoxChanged(userEnter: UserEnter) {

    }

    /**
     * Returns early while destroyed, while the queue is empty, or while a banner is playing. For
     * example, with two entries queued while one plays, the call does nothing. The next one starts
     * only after the current animation's end handler posts callNext.
     */
    internal fun callNext() {
        if (isDestroy || cachList.isEmpty() || isPlaying) return
        try {
            // Set before the entry is taken, so a call made while this one runs returns at the
            // guard.
            isPlaying = true
            synchronized(lock) {
                currentUser = cachList.getOrNull(0)
                cachList.removeAt(0)
            }
            // For a null head, the flag is cleared and the next entry is tried on a later
            // main-loop pass.
            if (currentUser == null) {
                isPlaying = false
                callNextExecute()
                return
            }
            showUserInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callNextExecute() {
        sHandler.post(nextRunnable)
    }

    /**
     * Listeners are removed before end(), so ending an old set does not fire its onAnimationEnd
     * and advance the queue a second time.
     */
    private fun detach(animator: Animator?) {
        animator?.apply {
            removeAllListeners()
            end()
            cancel()
        }
    }

    /**
     * The animated values are never read. This animator only adds a 1500 ms hold between the
     * slide-in and the slide-out.
     */
    private fun durationAnimation() =
        ValueAnimator.ofInt(1, 10)
            .setDuration(1500)

    /**
     * Moves the banner from 120 px below its resting place up to rest over 350 ms.
     */
    private fun enterAnimation() = userAnimation?.let {
        ObjectAnimator.ofFloat(
            it, "translationY",
            *floatArrayOf(120f, 0f)
        )
            .setDuration(350)
    }

    /**
     * Moves the banner from rest to 120 px above it over 350 ms.
     */
    private fun exitAnimation() = userAnimation?.let {
        ObjectAnimator.ofFloat(
            it,
            "translationY",
            *floatArrayOf(0f, -120f)
        )
            .setDuration(350)
    }

    private fun showUserInfo() {
        val nobleLvId = currentUser?.nobleLvId ?: 0
        name?.apply {
            text = currentUser?.nickname
            val currentUserType = UserUtils.lazyFirst
            // The enable flag is true only for noble levels above 3. For example, level 4 gives
            // true and level 3 gives false.
            setEnable(nobleLvId > 3, nobleLvId, ColorRes2.c_FFFFDE07)
        }
        userAvatarIV?.loadWithGrayBackground(currentUser?.avatarurl)
        val wealthLvId = currentUser?.wealthLv ?: -1
        userIdentifyIfl?.let {
            // A wealth level of zero or below is passed as -1. For example, 0 becomes -1 and 5
            // stays 5.
            it.bindUI(
                wealthLv = if (wealthLvId > 0) wealthLvId else -1,
                nobleIdLv = nobleLvId,
                nobleIcon = currentUser?.nobleUrl
            )
        }
        userComing?.text = GroupStrings.str_app_is_comming.getStringRes()
        clView?.setVisible()
        userAnimation?.setVisible()
        callback?.invoke()
        executeEnterAnimation()
    }


    /**
     * Runs the sequence in, hold and out, which takes 350 + 1500 + 350 = 2200 ms. Any previous set
     * is detached first, so only one set drives the banner at a time.
     */
    fun executeEnterAnimation() {
        val animationIn = enterAnimation()
        val duration = durationAnimation()
        val animationOut = exitAnimation()
        if (animator != null) detach(animator)
        animator = AnimatorSet().apply {
            play(animationIn).before(duration)
            play(duration).before(animationOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    // The outer container is hidden only when nothing is queued. Otherwise it
                    // stays visible, so the next entry follows without the container disappearing.
                    if (cachList.size == 0) {
                        clView?.setGone()
                    }
                    userAnimation?.setGone()
                    // The exit leaves the banner at -120, so its translation is reset to rest.
                    userAnimation?.setTranslationY(0f)
                    isPlaying = false
                    // Posting instead of calling directly starts the next entry on a later
                    // main-loop pass, outside this listener.
                    callNextExecute()
                }
            })
            start()
        }
    }

    companion object {
        /**
         * A tap on the entering user: opens that user's info dialog.
         */
        @JvmStatic
        fun handleUserClick(view: UserEnterView, clicked: View) {
            // A missing user or a uid of 0 does nothing. Otherwise the dialog opens on the top
            // activity, if there is one, for group currentGroupId2.
            view.currentUser?.uid?.takeIf { it != 0L }?.let {
                ActivityUtils.getTopActivity()?.let { activity ->
                    UserInfoDialogManager.instance.showUserInfoDialog(activity, currentGroupId2, it, 0)
                }
            }
        }
    }
}
