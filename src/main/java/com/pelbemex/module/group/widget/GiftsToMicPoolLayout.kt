/*
 * Plays a gift-send animation as a translucent overlay. Each onGiftsSend call adds a new ImageView
 * that shows the gift placeholder, then slides it right by half the screen width over one second.
 * A RemoveViewOnEndListener removes the view when the animation ends, so overlapping sends each
 * animate their own view and none of them pile up. The layout subscribes to the event bus only
 * while it is attached to a window.
 */
package com.pelbemex.module.group.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.blankj.utilcode.util.ScreenUtils

class GiftsToMicPoolLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), EventBusSubscriber {

    /**
     * The size is resolved lazily, when the first gift is sent.
     */
    private val GIFT_SIZE: Int by lazy {
        ContextUtils.getDimenPixelSize(GroupDimens.dp50)
    }

    init {
        setBackgroundColor(ContextUtils.getColorRes(ColorRes2.c_n50000000))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
    }

    fun onGiftsSend(senderId: Long, toUsers: List<BaseSimpleUserInfo>) {
        val view: ImageView = ImageView(context)
        view.layoutParams = FrameLayout.LayoutParams(GIFT_SIZE, GIFT_SIZE)
        ImageLoadUtils.showPlaceholder(view, GroupDrawables.ic_holder_gift)
        addView(view)

        // Each view starts at the layout's top-left corner and ends half a screen width to the
        // right. For example, on a 1080 px wide screen it ends at 540 px.
        val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f, ScreenUtils.getScreenWidth() * 1.0f / 2f)
        animatorX.addListener(
            RemoveViewOnEndListener(
                view,
            )
        )
        animatorX.setDuration(1000).start()
    }

    override fun isNeededEventBus(): Boolean {
        return false
    }
}
