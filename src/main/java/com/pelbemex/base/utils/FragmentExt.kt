/*
 * Helpers that let code holding only an Activity find, dismiss, add and watch DialogFragments
 * through the support FragmentManager, and style a dialog's window from bit flags. The lookup and
 * dismiss functions act only when the activity is an AppCompatActivity. They match fragments by
 * exact runtime class, so a subclass of a listed type is not matched. observeFragmentDestroyed
 * registers a recursive lifecycle callback that removes itself once every fragment it saw created
 * has been destroyed.
 */
package com.pelbemex.base.utils

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Scans only fragments added directly to the activity's support FragmentManager, not dialogs held
 * in child FragmentManagers, and does nothing for other Activity types.
 */
fun dismissDialogFragmentsOfTypes(activity: Activity, vararg ds: KClass<out DialogFragment>) {
    if (activity is AppCompatActivity) {
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .filter { it::class in ds }
            .forEach {
                // State-loss dismissal keeps this from throwing when called after
                // onSaveInstanceState.
                it.dismissAllowingStateLoss()
            }
    }
}

fun hasDialogFragmentOfTypes(activity: Activity, vararg ds: KClass<out DialogFragment>): Boolean {
    if (activity is AppCompatActivity) {
        return activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .any { it::class in ds }
    }
    return false
}

fun Activity.observeFragmentDestroyed(cls: KClass<out DialogFragment>, element: ((Fragment) -> Unit)?) {
    if (this is AppCompatActivity) {
        // Held in a local var so the callback can drop its reference to the listener after it
        // unregisters.
        var element: ((Fragment) -> Unit)? = element
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Counts distinct fragments created after registration, nested ones included
                // because the callback is recursive. The set keeps a fragment from being counted
                // twice.
                private var count: Int = 0
                private val created = mutableSetOf<Fragment>()

                override fun onFragmentCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    if (created.add(f)) ++count
                }

                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDestroyed(fm, f)
                    if (f::class == cls) {
                        element?.invoke(f)
                    }
                    // Only fragments seen in onFragmentCreated are counted down. For example, a
                    // dialog and one child created brings count to 2, and destroying both returns
                    // it to 0, which unregisters the callback.
                    if (created.remove(f) && --count == 0) {
                        supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        element = null
                    }
                }
            },
            true
        )
    }
}

/**
 * Flags: 1 = full width, 2 = full height, 4 = centered, 8 = light status and navigation bars.
 */
fun DialogFragment.applyDialogWindowStyle(windowStyle: Int) {
    // Example: windowStyle 5 (1 or 4) gives width MATCH_PARENT, height 0, centered gravity, and
    // the light-bar flag false.
    val width = if (windowStyle and 1 == 1) {
        WindowManager.LayoutParams.MATCH_PARENT
    } else {
        0
    }
    val height = if (windowStyle and 2 == 2) {
        WindowManager.LayoutParams.MATCH_PARENT
    } else {
        0
    }
    val gravity = if (windowStyle and 4 == 4) {
        Gravity.CENTER
    } else {
        Gravity.NO_GRAVITY
    }

    val lightStatusBar = (windowStyle and 8 == 8)

    // The window is null until the dialog exists, and then nothing is changed.
    val window = dialog?.window
    if (window != null) {
        val attributes = window.attributes
        attributes.width = width
        attributes.height = height
        attributes.gravity = gravity
        window.attributes = attributes
        window.statusBarColor = Color.TRANSPARENT
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = lightStatusBar
        insetsController.isAppearanceLightNavigationBars = lightStatusBar
        // A transparent status bar combined with decor not fitting system windows lets the dialog
        // content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

fun addDialogFragment(fragment: DialogFragment, activity: Activity) {
    if (activity is FragmentActivity) {
        val fm = activity.supportFragmentManager
        fm.beginTransaction()
            .run {
                // Added with no container view, tagged with the fragment's toString().
                add(fragment, fragment.toString())
                // Allowing state loss keeps the commit from throwing after onSaveInstanceState.
                // Nothing is added unless the activity is a FragmentActivity.
                commitAllowingStateLoss()
            }
    }
}
