/*
 * Sends a navigation through a headless fragment so that the launched screen's result reaches a
 * callback instead of the activity. navigateForResult finds or adds the fragment under a fixed tag
 * and stores the callback on it. It then lets a FragmentNavigator built from the uri and params
 * start from that fragment. onActivityResult passes the result code and data to the stored
 * callback. There is one fragment per activity, so a later call replaces the callback of an
 * earlier one that is still waiting.
 */
package com.pelbemex.base.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer
import router.FragmentNavigator

object ActivityCallBackUtils {

    class ActivityResultFragment : Fragment() {

        var callback: ActivityResultCallback2? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            callback?.onResult(resultCode, data)

        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retaining the instance keeps the stored callback across configuration changes that
            // recreate the activity.
            retainInstance = true
        }

        /**
         * Stores the callback, then lets intentAction launch from the given fragment; an exception
         * thrown by it is printed and the callback stays set.
         */
        fun startActivityForResultWithCallback(
            callback: ActivityResultCallback2?,
            intentAction: Consumer<Fragment>?,
            data: ActivityResultFragment,
        ) {
            this.callback = callback
            try {
                intentAction?.accept(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        companion object {
            fun getOrCreateFragment(activity: FragmentActivity): ActivityResultFragment {
                val manager = activity.supportFragmentManager
                var fragment: ActivityResultFragment? =
                    manager.findFragmentByTag("ActivityResultFragment") as ActivityResultFragment?
                return fragment ?: let {
                    fragment = ActivityResultFragment()
                    val transaction = manager.beginTransaction()
                    transaction.add(fragment!!, "ActivityResultFragment")
                    transaction.commitAllowingStateLoss()
                    // Runs the add at once, so the next lookup by tag finds this fragment instead
                    // of adding a second one.
                    manager.executePendingTransactions()
                    fragment!!
                }
            }
        }
    }

    fun navigateForResult(
        activity: FragmentActivity,
        uri: String,
        params: Bundle?,
        callback: ActivityResultCallback2,
    ) {
        val fragment = ActivityResultFragment.getOrCreateFragment(activity)
        fragment.callback = callback
        val navigator =
            FragmentNavigator(fragment)
        navigator.postcard = FragmentNavigator.ROUTER.build(uri).with(params)
        navigator.prepareAndNavigate()
    }


    fun interface ActivityResultCallback2 {
        fun onResult(resultCode: Int, data: Intent?)
    }

}
