/*
 * Inflates the notification settings view binding from a LayoutInflater;
 * NotificationSettingActivity passes this object to its BaseActivity constructor.
 */
package com.pelbemex.module.mine.setting

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityNotificationSettingLayoutBinding

internal object NotificationSettingActivityInflater : (LayoutInflater) -> ActivityNotificationSettingLayoutBinding {
    override fun invoke(inflater: LayoutInflater): ActivityNotificationSettingLayoutBinding {
        return ActivityNotificationSettingLayoutBinding.inflate(inflater)
    }
}
