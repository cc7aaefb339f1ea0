/*
 * Shows an overlapping row of receiver avatars, capped at MAX_SIZE, with a "+N" badge for any that
 * are not shown. Each avatar is shifted 20 scaled units from the previous one. Because an avatar
 * is 28 units wide, neighbours overlap by 8 units. showReceiverAvatar rebuilds all children on
 * every call, so it can be called repeatedly with new lists.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables

class GlobalGiftReceiverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val MAX_SIZE = 10
    }

    private val avatarUISize: Int = scaleWidth(28)

    /**
     * The margin grows linearly with index, so index 3 starts at 60 scaled units.
     */
    private fun createImageView(index: Int): ImageView {
        val imageView: ImageView = ImageView(context)
        val layoutParams = LayoutParams(avatarUISize, avatarUISize)
        if (index == 0) {
            layoutParams.marginStart = scaleWidth(0)
        } else {
            layoutParams.marginStart = scaleWidth(20) * index
        }
        imageView.layoutParams = layoutParams
        return imageView
    }

    private fun createTextView(index: Int): TextView {
        val textView: TextView = TextView(context)
        val layoutParams = LayoutParams(avatarUISize, avatarUISize)
        // The badge sits where the next avatar would go, plus 3 extra units.
        layoutParams.marginStart = scaleWidth(20) * index + scaleWidth(3)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
        textView.textSize = 11f
        textView.includeFontPadding = false
        return textView
    }

    fun showReceiverAvatar(avatarList: List<String>) {
        val totalSize = avatarList.size
        // subList returns a view over the caller's list, not a copy.
        val targetList = if (totalSize > MAX_SIZE) {
            avatarList.subList(0, MAX_SIZE)
        } else {
            avatarList
        }
        // For example, 13 URLs show 10 avatars and a "+3" badge at index 10. With 10 URLs or
        // fewer, more is 0 and no badge is added.
        val more = if (totalSize <= targetList.size) 0 else totalSize - targetList.size
        // Clearing first keeps earlier avatars and badges from stacking up under the new ones.
        removeAllViews()
        targetList.forEachIndexed { index, url ->
            val imageView = createImageView(index)
            addView(imageView)
            ImageLoadUtils.loadWithGrayBackground(imageView, url)
        }

        if (more > 0) {
            val textView = createTextView(targetList.size)
            addView(textView)
            textView.background = ContextUtils.getAppDrawable(GroupDrawables.img_avatar_count_more)
            textView.text = "+$more"
        }
    }
}
