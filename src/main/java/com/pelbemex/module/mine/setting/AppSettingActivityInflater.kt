/*
 * Inflates the app settings view binding; AppSettingActivity hands this object to its base class
 * constructor.
 */
package com.pelbemex.module.mine.setting

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityAppSettingBinding

internal object AppSettingActivityInflater : (LayoutInflater) -> ActivityAppSettingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAppSettingBinding {
        return ActivityAppSettingBinding.inflate(inflater)
    }
}
