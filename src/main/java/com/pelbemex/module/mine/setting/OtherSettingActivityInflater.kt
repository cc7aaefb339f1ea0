/*
 * Inflates the other-settings view binding; OtherSettingActivity passes this object to its
 * BaseActivity constructor.
 */
package com.pelbemex.module.mine.setting

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityOtherSettingLayoutBinding

internal object OtherSettingActivityInflater : (LayoutInflater) -> ActivityOtherSettingLayoutBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOtherSettingLayoutBinding {
        return ActivityOtherSettingLayoutBinding.inflate(inflater)
    }
}
