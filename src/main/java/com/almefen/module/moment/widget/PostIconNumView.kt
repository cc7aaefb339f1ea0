/*
 * Icon-and-count widget used for like and forward counters. Construction reads styled attributes
 * for the icon, an optional like-animation view and two text colors. The count lives in mNum, and
 * every change goes through updateText, which formats the count compactly and passes the raw value
 * to the registered callback.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.formatCountCompact
import com.pelbemex.base.exts.getColorRes
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.MomentStyleableRes
import com.almefen.module.moment.databinding.PostViewIconNumBinding

class PostIconNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mViewBinding = PostViewIconNumBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Current count; decrease clamps it at zero, but setData and increase store any value.
     */
    private var mNum = 0
    /**
     * Receives the raw count after each text update; the default does nothing.
     */
    private var mOnNumChangedCallback: (Int) -> Unit = {}

    init {

        val typedArray = context.obtainStyledAttributes(attrs, MomentStyleableRes.PostIconNumView)
        val d = typedArray.getDrawable(MomentStyleableRes.PostIconNumView_icon)
        mViewBinding.ivIcon.let {
            if (d != null) {
                it.setImageDrawable(d)
            }
        }

        // with_like_svga defaults to false, which hides the animation view.
        val withSvga = typedArray.getBoolean(MomentStyleableRes.PostIconNumView_with_like_svga, false)
        mViewBinding.svgaLike.visibility = if (withSvga) View.VISIBLE else View.GONE

        // With the animation enabled, the icon's start and end are both tied to the animation
        // view, which centers the icon over it. Otherwise the icon is pinned to the parent's
        // start. The params are reassigned so the change takes effect.
        if (mViewBinding.ivIcon.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = mViewBinding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = if (withSvga) MomentResourceIds.svgaLike else ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = if (withSvga) MomentResourceIds.svgaLike else ConstraintLayout.LayoutParams.UNSET
            mViewBinding.ivIcon.layoutParams = layoutParams
        }

        // When an attribute is absent, normal text falls back to c_FFB2B2B2 and selected text to
        // c_FF22D5A3; this order matches the states below.
        val colors = intArrayOf(

            typedArray.getColor(
                MomentStyleableRes.PostIconNumView_text_color_normal,
                getColorRes(ColorRes2.c_FFB2B2B2)
            ), typedArray.getColor(
                MomentStyleableRes.PostIconNumView_text_color_selected,
                getColorRes(ColorRes2.c_FF22D5A3)
            )
        )
        val states = arrayOfNulls<IntArray>(2)
        // The first entry applies when the view is not selected and the second when it is, so the
        // number's color follows the selected state.
        states[0] = intArrayOf(-android.R.attr.state_selected)
        states[1] = intArrayOf(android.R.attr.state_selected)
        val colorStateList = ColorStateList(states, colors)
        mViewBinding.tvNum.setTextColor(colorStateList)

        typedArray.recycle()
    }

    fun setData(num: Int) {
        mNum = num
        updateText()
    }

    fun setLikedResId(like: Boolean) {
        if (like) changeIcon(MomentDrawableRes.ic_moment_liked) else changeIcon(
            MomentDrawableRes.ic_moment_like
        )
    }

    fun setForwardResId(isForward: Boolean) {
        if (isForward) changeIcon(MomentDrawableRes.ic_moment_forwarded) else changeIcon(
            MomentDrawableRes.ic_moment_forward
        )
    }

    fun changeIcon(@DrawableRes resId: Int) {
        // Zero is not a valid resource id, so the current icon is kept.
        if (resId == 0) return
        ImageLoadUtils.showPlaceholder(mViewBinding.ivIcon, resId)
    }

    fun decrease(num: Int = 1) {
        mNum -= num
        // Example: a count of 1 decreased by 3 becomes -2 and is clamped to 0.
        if (mNum < 0) {
            mNum = 0
        }
        updateText()
    }

    fun increase(num: Int = 1) {
        mNum += num
        updateText()
    }

    fun getNum(): Int {
        // Guards against negative values that setData or increase may have stored.
        return if (mNum < 0) 0 else mNum
    }

    fun setOnNumChangedCallback(onNumChangedCallback: (Int) -> Unit) {
        mOnNumChangedCallback = onNumChangedCallback
    }

    fun updateText() {
        mViewBinding.tvNum.text = mNum.formatCountCompact()
        mOnNumChangedCallback.invoke(mNum)
    }

    fun playLikeSvga() {
    }
}
