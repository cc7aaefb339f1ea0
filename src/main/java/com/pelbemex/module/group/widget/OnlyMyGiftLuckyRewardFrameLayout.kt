/*
 * Shows lucky-gift reward animations only for gifts whose uid matches the current user, and only
 * while the "effect_lucky_gift_switch" flag is on. A single centered container, centerView, holds
 * at most one reward view. The inherited queue treats a slot as free only while that container is
 * empty. Accepted gifts have their circle items queued on the main thread before playback is
 * advanced. Lifecycle callbacks restart the queue on start and clear the showing PAG view on stop.
 */
package com.pelbemex.module.group.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.cache.widget.pag.HobyPAGView
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import app.listener.readFlag

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class OnlyMyGiftLuckyRewardFrameLayout : GiftLuckyRewardFrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val TAG = "OnlyMyGiftLuckyRewardFrameLayout"

    /**
     * A scaled 300×300 container with a scaled top margin of 65. It is created lazily but forced
     * to exist by the init block.
     */
    internal val centerView: ViewGroup by lazy {
        ConstraintLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(scaleWidth(300), scaleWidth(300))
                .apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    topMargin = scaleWidth(65)
                }
        }
    }

    /**
     * Left empty: the container is built and added in init instead.
     */
    override fun initView() {
    }

    override fun isNeededEventBus() = false

    override fun getAvailableRewardView(): ViewGroup? {
        // Returns the container only while it has no child, so a second reward view cannot be
        // placed until the first is removed.
        return if (centerView.childCount == 0) {
            centerView
        } else {
            null
        }
    }


    override fun hasRewardViewAvailable(): Boolean {
        return centerView.childCount == 0
    }

    init {
        (centerView.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_HORIZONTAL
        addView(centerView)
    }


    /**
     * Returns true only when the switch is on and the gift belongs to the current user. The items
     * are queued later on the main thread, not before this returns.
     */
    fun myIMLuckyGiftReceive(imLuckyGift: IMLuckyGift): Boolean {
        val isMe = imLuckyGift.uid == UserUtils.getCurrentUserId()
        var flag = false
        if (readFlag("effect_lucky_gift_switch") && isMe) {
            flag = true
            AppExecutors.runOnMainThread {
                dispatchLuckyGift(imLuckyGift, this@OnlyMyGiftLuckyRewardFrameLayout)
            }
        }
        return flag
    }

    override fun onStart(owner: LifecycleOwner) {
        // Resumes the queue, so entries added while stopped start playing when the owner starts.
        callNextExecute()
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            // Only a first child that is a HobyPAGView is cleared. Other children are left alone,
            // and exceptions are printed rather than thrown.
            if (centerView.childCount > 0) {
                (centerView.getChildAt(0) as? HobyPAGView)?.also {
                    it.onClear()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun releaseShowingViewsForRemove() {
        if (centerView.childCount <= 0) {
            return
        }
        (centerView.getChildAt(0) as? HobyPAGView)?.also {
            it.releaseForRemove()
        }
        centerView.removeAllViews()
    }

    companion object {
        /** Main-thread part of an accepted gift: its circle items are queued and playback moves on. */
        fun dispatchLuckyGift(imLuckyGift: IMLuckyGift, layout: OnlyMyGiftLuckyRewardFrameLayout) {
            imLuckyGift.getMessageShowCircle().forEach {
                layout.add(it)
            }
            layout.callNextExecute()
        }
    }
}
