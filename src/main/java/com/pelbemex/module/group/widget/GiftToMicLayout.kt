/*
 * Computes where each seat's emoji holder sits, so that a gift image of GIFT_IMG_SIZE can be
 * placed centred on it. initPositions walks the children of a seat container and passes each child
 * and its emoji holder to getViewCenterXY. The results go into the positions table, with seat i
 * stored at index i + 1. The view registers with the event bus when attached to a window and
 * unregisters when detached.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupViewIds
import com.blankj.utilcode.util.ScreenUtils

class GiftToMicLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), EventBusSubscriber {

    private val MAX_COUNT = 16
    /**
     * The table has MAX_COUNT + 1 rows, so index i + 1 stays in range for seats 0 to 15. Row 0 is
     * never written here.
     */
    private val positions = Array(MAX_COUNT + 1) {
        IntArray(2)
    }

    private val GIFT_IMG_SIZE = scaleWidth(50)

    /**
     * Returns the top-left point at which a GIFT_IMG_SIZE square is centred in view. For example,
     * a 100 px wide view at screen x 40 with a 50 px gift gives (100 - 50) / 2 + 40 = 65.
     */
    private fun getViewCenterXY(parentView: View, view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = (view.getMeasuredWidth() - GIFT_IMG_SIZE) / 2 + location[0]
        // In RTL the x position is measured from the screen's right edge
        var xx = if(isRtlLayout()){
            val dx = (parentView.measuredWidth - GIFT_IMG_SIZE) / 2
            dx + (ScreenUtils.getScreenWidth() - parentView.right)
        }else{
            x
        }
        // y adds the layout tops of view and parentView instead of a screen location, so it is
        // relative to the container that holds parentView.
        val y =
            (view.getMeasuredHeight() - GIFT_IMG_SIZE) / 2 + (view.getTop() + parentView.getTop())
        return intArrayOf(xx, y)
    }

    private fun initPositions(parentView: View) {
        if (parentView is ViewGroup) {
            val parentViewGroup = parentView
            // Seats beyond MAX_COUNT are ignored, which keeps i + 1 within the table.
            val childCount = if (parentViewGroup.childCount > MAX_COUNT) {
                MAX_COUNT
            } else {
                parentViewGroup.childCount
            }

            for (i in 0 until childCount) {
                val child = parentViewGroup.getChildAt(i)
                val emojiHolder: View? =
                    child?.findViewById(GroupViewIds.ac_group_mic_item_emoji_holder)
                // A child without an emoji holder leaves its row unchanged, either still zero or
                // holding an earlier value.
                if (emojiHolder != null) {
                    val xy = getViewCenterXY(child, emojiHolder)
                    // Slot 0 is left free; seat i is stored at i + 1
                    val targetX = if(isRtlLayout()) -xy[0] else xy[0]
                    positions[i + 1][0] = targetX
                    positions[i + 1][1] = xy[1]
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
    }

    override fun isNeededEventBus(): Boolean {
        return false
    }

}
