/*
 * Serves as the layout-params block for a message TextView. It centers the view and gives it an
 * equal margin on all four sides. It sets the text color from the bubble's from or to color when
 * the bubble has a style, and black otherwise.
 */
package com.pelbemex.module.chat.im.custom

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.module.chat.R
import com.pelbemex.service.entity.im.PrivateBubble
import bubble.BubbleStyles

/**
 * 设置消息文字的布局参数与气泡文字颜色
 */
class BubbleLayoutApplier(
    private val adapter: CustomMessageListAdapter,
    private val textView: TextView,
    private val bubble: PrivateBubble,
    private val useFromColor: Boolean,
) : Function1<Any?, Unit> {
    override operator fun invoke(param: Any?) {
        val it = param as FrameLayout.LayoutParams
        val adapterObj = adapter
        val textViewObj = textView
        it.gravity = Gravity.CENTER
        // The same RIGHT_MESSAGE_MARGIN goes on all four sides, whatever useFromColor is.
        val margin = adapterObj.RIGHT_MESSAGE_MARGIN
        it.topMargin = margin
        it.bottomMargin = margin
        it.marginStart = margin
        it.marginEnd = margin
        val color1 = bubble
        val branch: ConditionBranch<Unit> = if (BubbleStyles.hasBubble(color1)) {
            val isSender = useFromColor
            try {
                // When useFromColor is true, fromColor is used; otherwise toColor is used. A
                // string that Color.parseColor cannot read throws and is only logged, leaving the
                // previous color in place.
                val colorStr =
                    if (isSender) color1.fromColor else color1.toColor
                textViewObj.setTextColor(Color.parseColor(colorStr))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ResultSuccess(Unit)
        } else {
            OtherwiseBranch
        }
        // OtherwiseBranch means the bubble has no style, so the text is set to black.
        when (branch) {
            is ResultSuccess -> {}
            OtherwiseBranch -> {
                try {
                    textViewObj.setTextColor(ContextUtils.getColorRes(R.color.black))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
