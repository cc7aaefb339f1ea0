/*
 * A function object whose behaviour depends on the action code fixed at construction, so one class
 * serves as two different callbacks for ChatFriendsFragment. Action 0 takes an EventType and
 * starts the fragment's auto refresh. Any other action takes an Int count and updates the
 * hotPointTv badge in the fragment's binding. Both paths return Unit.
 */
package com.pelbemex.module.chat.fragments

import android.view.View
import app.eventbus.EventType
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding

class InviteFriendsCallback(
    @JvmField val fragment: ChatFriendsFragment,
    @JvmField val action: Int
) : (Any?) -> Any {
    override fun invoke(node: Any?): Any {
        return when (action) {
            // 0: an event arrived, otherwise: the badge count changed
            0 -> {
                node as EventType
                fragment.startAutoRefresh()
                Unit
            }

            else -> {
                val count = node as Int
                val binding = fragment.mBinding
                val visible = count != 0
                val badge = binding.hotPointTv
                badge.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    // Counts of 100 or more have their text capped, so 150 shows as "99+" and 42
                    // shows as "42".
                    badge.text = if (count < 100) count.toString() else "99+"
                    val background: Int
                    val width: Int
                    val height: Int
                    // One digit fits a circle, more digits need a wider shape
                    if (count < 10) {
                        background = R.drawable.basic_stroke_ffffff_2_gradient_ffff5c6d_fffe2532_oval_shape
                        width = ContextUtils.getDimenPixelSize(R.dimen.dp20)
                        height = width
                    } else {
                        background = R.drawable.basic_stroke_ffffff_2_gradient_ffff5c6d_fffe2532_rect_shape
                        width = ContextUtils.getDimenPixelSize(R.dimen.dp27)
                        height = ContextUtils.getDimenPixelSize(R.dimen.dp20)
                    }
                    // For example, a count of 7 gets the oval drawable at dp20 by dp20, while 12
                    // or 150 gets the rect drawable at dp27 wide by dp20 high.
                    badge.updateConstraintLayoutParams(width, height)
                    badge.setBackgroundResource(background)
                }
                Unit
            }
        }
    }
}
