/*
 * Reacts to a switch toggle on the other-settings screen. When the new state differs from the
 * state it was built with, it shows a confirm dialog. The dialog's title says either open or
 * close. Cancel flips the switch back, and confirm runs SettingCallable(activity, 2). The new
 * state is stored in the key-value cache on every call.
 */
package com.pelbemex.module.mine.setting

import android.widget.CompoundButton
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import java.util.ArrayList

class OtherSettingCheckListener(
    private val checked: Boolean,
    private val activity: OtherSettingActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Trace with checked = false: switching on gives isChecked = true, so the dialog shows and
        // 1 is cached. Cancel sets the switch to false, which calls this method again with false
        // == checked, so no dialog appears and 0 is cached.
        if (isChecked != checked) {
            val title = if (isChecked) ContextUtils.getStringResFrom(activity, StringRes2.str_other_setting_open_lite)
            else ContextUtils.getStringResFrom(activity, StringRes2.str_other_setting_close_lite)

            val msg = ContextUtils.getStringResFrom(activity, StringRes2.str_other_setting_dialog_content)

            val gradient2 = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
            val gradient = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0)

            val btnHeight = DimenRes2.dp24
            val btnColor = ColorRes2.c_FFA47D1C
            val btnTextColor = ColorRes2.white
            // A pixel size; the radius is only applied when it is non-zero.
            val btnRadius = ContextUtils.getDimenPixelSize(DimenRes2.dp36)

            // Cancelling restores the switch to its previous state
            val cancelAction = { buttonView.isChecked = !isChecked }
            val confirmAction = SettingCallable(activity, 2)

            val cancel = BaseStrings.str_app_tips_cancel
            val confirm = BaseStrings.str_app_tips_confirm

            val builder = ArrayList<DialogBuilder>()

            // 取消按钮
            if (cancel != -1) {
                val btnExit = DialogBuilder(activity, cancel) { _, _ -> cancelAction() }.apply {
                    this.weights = gradient
                    this.padding = btnHeight
                    if (btnColor != 0) {
                        this.margin = btnColor
                    }
                    if (btnRadius != 0) {
                        this.radius = btnRadius
                    }
                    this.textSize = 14f
                }
                builder.add(btnExit)
            }

            // 确认按钮
            if (confirm != -1) {
                val btnStart = DialogBuilder(activity, confirm) { _, _ -> confirmAction.invoke() }.apply {
                    // The confirm button alone sets dismissed = true and mode = 0; the cancel
                    // button leaves both at their defaults.
                    this.dismissed = true
                    this.weights = gradient2
                    this.padding = btnHeight
                    if (btnTextColor != 0) {
                        this.margin = btnTextColor
                    }
                    if (btnRadius != 0) {
                        this.radius = btnRadius
                    }
                    this.textSize = 14f
                    this.mode = 0
                }
                builder.add(btnStart)
            }

            val target = activity

            // The context is checked once before building the dialog and again right before show.
            if (!ContextUtils.isContextDead(target)) {

                val dialog = TipsDialogBuilder(target).apply {
                    backgroundRes = -1
                    this.title = title
                    titleColor = -1
                    content = msg
                    contentColor = -1
                    cancelable = false
                    canceledOnTouchOutside = false
                    customView = null

                    for (element in builder) {
                        addAction(element)
                    }
                }

                if (!ContextUtils.isContextDead(target)) {
                    dialog.show()
                }
            }

        }
        // This runs even when no dialog appears, and before the user picks confirm or cancel.
        KvCacheExt.putCachedValue(
            if (isChecked) 0b1 else 0,
            "app_profile_opt_tag"
        )
    }
}
