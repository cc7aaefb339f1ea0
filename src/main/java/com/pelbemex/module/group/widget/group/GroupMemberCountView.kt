/*
 * Displays a room's member count as centred white 12dp text and opens the member dialog when
 * tapped. The click handler is set each time the view attaches to a window. showMemberDialog
 * checks the top activity before showing anything, so the dialog opens only over a live
 * RoomActivity while the current group id is above zero.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.vm.GroupMemberDialog
import app.listener.getCurrentGroupId
import com.blankj.utilcode.util.SizeUtils

/**
 * 房间-观众数量
 */

class GroupMemberCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity =  Gravity.CENTER
        setPaddingRelative(0, 0, 0, SizeUtils.dp2px(1f))
        setTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onClick {
            showMemberDialog()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun renderText(value: Int?) {
        // A null count leaves the previous text in place rather than clearing it.
        if (value != null) {
            text = value.toString()
        }
    }
    fun renderText(value: Long?) {
        if (value != null) {
            text = value.toString()
        }
    }

    fun showMemberDialog() {
        // The dialog is tied to whichever activity is on top at the time of the tap, not to this
        // view's own context. When there is no top activity, nothing happens.
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isContextDead()) {
            return
        }
        if (activity is RoomActivity && getCurrentGroupId() > 0) {
            GroupMemberDialog(activity).setStyle(StyleRes.Room_Bottom_Sheet_Style89955).show()
        }
    }

    companion object {
        /**
         * A tap on the count: opens the member dialog, as the view's own click does.
         */
        @JvmStatic
        fun onMemberCountClick(view: GroupMemberCountView, clicked: View) = view.showMemberDialog()
    }
}
