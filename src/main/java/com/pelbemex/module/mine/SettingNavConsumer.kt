/*
 * Ignores the emitted value and starts the app settings activity from the held fragment with an
 * explicit intent.
 */
package com.pelbemex.module.mine

import android.content.Intent
import com.pelbemex.module.mine.setting.AppSettingActivity
import io.reactivex.rxjava3.functions.Consumer

class SettingNavConsumer<T : Any>(val fragment: MineFragment) : Consumer<T> {
    override fun accept(t: T) {
        // requireContext throws if the fragment is not attached when the emission arrives.
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                AppSettingActivity::class.java
            )
        )
    }
}
