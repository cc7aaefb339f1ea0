/*
 * Renders a rounded pill label with an icon and text for a group type, coloured per type. The icon
 * and text views are built once through companion factory lambdas and re-added on each
 * renderWithType call. Each call also resizes the pill so its height is twice the corner radius.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings

class GroupTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Both children are created on first render and reused afterwards.
     */
    private val mIconView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        createIconView(context)
    }
    private val mTextView: TextView by lazy(LazyThreadSafetyMode.NONE) { createTextView(context) }

    companion object {
        /**
         * The icon is a square of scaleWidth(10).
         */
        private val createIconView: (Context) -> ImageView = {
            ImageView(it).apply {
                layoutParams = LinearLayout.LayoutParams(scaleWidth(10), scaleWidth(10))
            }

        }

        /**
         * White text at a scaled 12 dip, with a scaleWidth(4) start margin separating it from the
         * icon.
         */
        private val createTextView: (Context) -> TextView = {
            TextView(it).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = scaleWidth(4)
                }
                setTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F.scaleFontSize())
            }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = scaleWidth(6)
        setPaddingRelative(padding, 0, padding, 0)
    }

    // type 4 is music, 3 game, 2 video, anything else party
    fun renderWithType(type: Int?) {
        // Removing first keeps repeated calls from adding the same children again, which would
        // throw because they already have a parent.
        removeAllViews()
        addView(mIconView)
        addView(mTextView)

        mIconView.showPlaceholder(
            when (type) {
                4 -> GroupDrawables.ic_type_label_music
                3 -> GroupDrawables.ic_type_label_game
                2 -> GroupDrawables.ic_type_label_video
                else -> GroupDrawables.ic_type_label_party
            }
        )

        mTextView.text = when (type) {
            4 -> getStringRes(GroupStrings.str_app_group_recommend_music)
            3 -> getStringRes(GroupStrings.str_app_group_recommend_game)
            2 -> getStringRes(GroupStrings.str_app_group_recommend_video)
            else -> getStringRes(GroupStrings.str_app_group_recommend_party)
        }
        // Adds 1F to the scaled radius. If scaleWidth(9) is 27, corner is 28F and the height below
        // is 56 px, so each end is a full semicircle.
        val corner = scaleWidth(9) + 1F
        setCornerBackgroundPx(
            when (type) {
                4 -> ColorRes2.c_FF87D58A
                3 -> ColorRes2.c_FF39A4FE
                2 -> ColorRes2.c_FF8D8EFB
                else -> ColorRes2.c_FFFF74B9
            }, corner, corner, corner, corner
        )
        val height = (corner * 2).toInt()
        // The height applies only once the view already has layout params, usually after it is
        // added to a parent; reassigning them requests a new layout.
        layoutParams?.let {
            if (height != -1) {
                it.height = height
            }
            layoutParams = it
        }

    }
}
