/*
 * Opens the area picker screen whenever the upstream Rx stream emits, ignoring the emitted value.
 * It routes the picked result back through a result fragment that is reused or created, and
 * FillDataAreaResultCallback applies that result to the activity.
 */
package com.pelbemex.module.login.login.fill

import android.content.Intent
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.login.databinding.ActivityFillDataBinding
import com.pelbemex.module.login.login.area.AreaActivity

class FillDataAreaLauncher<T : Any>(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(unused: T) {
        val intent = Intent(activity.hostContext, AreaActivity::class.java)
        ActivityCallBackUtils.ActivityResultFragment.getOrCreateFragment(activity).apply {
            // The callback is attached before the activity starts, so the fragment has a handler
            // ready when the area screen returns its result under request code 1.
            callback = FillDataAreaResultCallback(this@FillDataAreaLauncher.activity, binding)
            startActivityForResult(intent, 1)
        }
    }
}
