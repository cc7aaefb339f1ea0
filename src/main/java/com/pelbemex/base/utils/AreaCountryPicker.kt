/*
 * Opens the area/country selection route and hands the chosen GroupCountryInfo to a callback. The
 * callback is wrapped in AreaResultCallback and attached to the result fragment obtained for the
 * activity. Navigation then starts from that fragment, so the result comes back through it. The
 * callback gets null when the result is not OK, carries no intent, or reading it throws.
 */
package com.pelbemex.base.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.pelbemex.service.entity.GroupCountryInfo
import router.FragmentNavigator
import java.io.Serializable
import com.blankj.utilcode.util.ActivityUtils

class AreaCountryPicker private constructor() : Serializable {

    companion object {

        @JvmStatic
        val instance: AreaCountryPicker
            get() = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = AreaCountryPicker()
    }

    // Keeps the singleton when deserialized
    private fun readResolve(): Any = SingletonHolder.holder

    fun startWithResult(
            block: (GroupCountryInfo?) -> Unit = {
            }
    ) {
        // Uses the topmost activity; when there is none or it is not a FragmentActivity, the call
        // returns and block is never invoked.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        startWithResult(activity, block)
    }

    fun startWithResult(
            activity: FragmentActivity,
            block: (GroupCountryInfo?) -> Unit = {
            }
    ) {
        val resultCallback = AreaResultCallback(block)
        val fragment = ActivityCallBackUtils.ActivityResultFragment.getOrCreateFragment(activity)
        // Set before navigating so the returned result reaches this request's block.
        fragment.callback = resultCallback
        FragmentNavigator(fragment).apply {
            postcard = FragmentNavigator.ROUTER.build("/module_login/AreaCountryActivity")
        }.prepareAndNavigate()
    }


    class AreaResultCallback(
            private val callback: (GroupCountryInfo?) -> Unit
    ) : ActivityCallBackUtils.ActivityResultCallback2 {
        override fun onResult(resultCode: Int, data: Intent?) {
            try {
                if (null == data || resultCode != Activity.RESULT_OK) {
                    callback.invoke(null)
                } else {
                    // The key must match the one the selection screen writes; an absent extra
                    // yields null, which is passed on as is.
                    val selectedCountry =
                            data.getParcelableExtra<GroupCountryInfo>("area_selected_param")
                    callback.invoke(selectedCountry)
                }
            } catch (e: Exception) {
                callback.invoke(null)
                e.printStackTrace()
            }
        }
    }
}
