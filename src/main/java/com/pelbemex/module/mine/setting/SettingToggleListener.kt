/*
 * Stores a settings toggle. Type 0 caches the network option as 1 or 0, and any other type writes
 * the forced navigation padding flag to MMKV as a boolean.
 */
package com.pelbemex.module.mine.setting

import android.widget.CompoundButton
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.utils.KvStore

class SettingToggleListener(private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> putCachedValue(if (isChecked) 1 else 0, "ru_open_network_opt_key")
            else -> KvStore.mmkv.encode("force_navigation_padding", isChecked)
        }
    }
}
