/*
 * Implements LoadState by showing and hiding one LoadingDialogFragment on the activity that
 * ActivityUtils reports as top. show adds the fragment in a transaction committed with state loss
 * allowed, and loading forwards to show. dismiss, success and showError all clear the showing flag
 * and dismiss the remembered fragment, so a later show can add a fresh one.
 */
package com.pelbemex.base.dialog.loading

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import state.LoadState
import com.blankj.utilcode.util.ActivityUtils

class LoadingDialogHelper : LoadState {

    /**
     * Held weakly. If the fragment has been collected, dismissal does nothing, but the flag is
     * still reset.
     */
    private var fragmentRef: WeakReference<Fragment> ? = null
    private var showing: Boolean = false
    override fun dismiss() {
        showing = false
        (fragmentRef?.get() as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun show() {
        var activity = ActivityUtils.getTopActivity()
        // Nothing is added when the top activity is not a FragmentActivity or a dialog is already
        // up, so repeated show calls do not stack dialogs.
        if (activity is FragmentActivity && !showing) {
            val supportFragmentManager = activity.supportFragmentManager
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val dataBundle = Bundle()
            val fragment = LoadingDialogFragment()
            fragment.arguments = dataBundle
            fragmentRef = WeakReference(fragment)
            fragmentTransaction.add(fragmentRef!!.get() as DialogFragment, fragment.toString())
            fragmentTransaction.commitAllowingStateLoss()
            showing = true
        }
    }

    override fun success() {
        showing = false
        (fragmentRef?.get() as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun loading() {
        show()
    }

    override fun showError() {
        dismiss()
    }

}
