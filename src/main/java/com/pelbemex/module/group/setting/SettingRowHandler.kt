/*
 * Backs the bomb game setting row: a mode-1 handler opens the power chooser with the current value
 * and passes a new mode-0 handler to it through GroupItemBinder.
 */
package com.pelbemex.module.group.setting

import android.view.View
import app.listener.showGroupGamePowerChooseBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupItemBinder
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding

// Mode 0 shows the chosen bomb game option; mode 1 opens the option chooser.
class SettingRowHandler private constructor(
    private val __mode: Int,
    private val activity: GroupSettingActivity,
    private val binding: ActivityGroupSettingBinding
) : (Any?) -> Unit {
    /**
     * The two secondary constructors differ only in parameter order: (binding, activity) gives
     * mode 0, and (activity, binding) gives mode 1.
     */
    constructor(binding: ActivityGroupSettingBinding, activity: GroupSettingActivity) : this(0, activity, binding)
    constructor(activity: GroupSettingActivity, binding: ActivityGroupSettingBinding) : this(1, activity, binding)

    override fun invoke(value: Any?) {
        when (__mode) {
            0 -> {
                val index = value as Int
                // An index outside 0..2 falls back to entry 0: -1 or 3 shows the first label,
                // while 2 shows the third.
                val optionText = if (index < 0 || index > 2) {
                    activity.powerOptionTexts.get(0)
                } else {
                    activity.powerOptionTexts.get(index)
                }
                binding.bombGameSettingItem.changeRightText(
                    ContextUtils.getStringResFrom(
                        activity,
                        optionText
                    )
                )
            }

            else -> {
                val selectable = value as View
                // With no roomInfo the chooser starts from -1. The view argument is only cast, so
                // a value that is not a View throws.
                val currentValue = activity.roomInfo?.powerBombGame ?: -1
                val rowHandler = SettingRowHandler(binding, activity)
                showGroupGamePowerChooseBuilder(
                    activity.getHostContext(),
                    currentValue,
                    "powerBombGame",
                    GroupItemBinder(activity, rowHandler, 3)
                )
            }
        }
    }
}
