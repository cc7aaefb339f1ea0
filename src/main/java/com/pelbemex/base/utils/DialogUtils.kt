/*
 * Shows, finds, dismisses and watches DialogFragments through a FragmentManager, and lays out a
 * dialog's window edge to edge. Showing resolves an activity, checks it is alive and adds the
 * dialog in a state-loss-tolerant transaction; lookup and dismissal match exact runtime classes
 * among a manager's direct fragments, and a dismiss listener is a one-shot lifecycle callback.
 */
package com.pelbemex.base.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import kotlin.reflect.KClass
import kotlin.jvm.internal.Ref
import com.blankj.utilcode.util.ActivityUtils

object DialogUtils {

    /** The full-width, centred window layout of the top-level setWindowLayout. */
    @JvmStatic
    fun setWindowLayout(fragment: DialogFragment) = com.pelbemex.base.utils.setWindowLayout(fragment)
    /**
     * Shows [fragment] on [activity], or on the top activity when it is null.
     */
    fun showDialog(fragment: DialogFragment, activity: Activity? = null) = fragment.showDialog(activity)

    /**
     * Null or any activity that is not an AppCompatActivity is ignored.
     */
    fun dismissDialogs(activity: Activity?, vararg types: KClass<*>) {
        if (activity is AppCompatActivity) {
            dismissDialogsOfTypes(activity.supportFragmentManager, *types)
        }
    }

    fun dismissDialogsOfTypes(fm: FragmentManager, vararg cls: KClass<*>) {
        if (fm.isDestroyed) {
            return
        }
        // Only this manager's direct fragments are seen, and matching needs the exact runtime
        // class, so a subclass of a listed type stays open.
        fm.fragments
            .filterIsInstance<DialogFragment>()
            .filter { cls.contains(it::class) }
            .forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * False for a null or non-AppCompat activity, a destroyed manager or no exact class match.
     */
    fun hasDialog(activity: Activity?, vararg types: KClass<*>): Boolean {
        if (activity is AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (!fragmentManager.isDestroyed) {
                return fragmentManager.fragments
                    .filterIsInstance<DialogFragment>()
                    .any { types.contains(it::class) }
            }
        }
        return false
    }

    fun addDismissListener(activity: Activity, fragment: DialogFragment, onDismiss: (DialogFragment?) -> Unit) {
        if (activity is AppCompatActivity) {
            registerDialogDismiss(activity.supportFragmentManager, fragment, onDismiss)
        }
    }

    /**
     * Calls element once, the first time this fragment's view is destroyed for any reason, then
     * unregisters; nothing is registered on a destroyed manager.
     */
    fun registerDialogDismiss(fm: FragmentManager, fragment: DialogFragment, element: (DialogFragment?) -> Unit) {
        if (fm.isDestroyed) return
        val callbackRef = Ref.ObjectRef<(DialogFragment?) -> Unit>()
        callbackRef.element = element
        val fragmentHash = System.identityHashCode(fragment)
        // The trailing true registers recursively, so fragments in child managers are reported
        // too.
        fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (System.identityHashCode(f) == fragmentHash) {
                    callbackRef.element?.invoke(f as? DialogFragment)
                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, true)
    }

}
/**
 * Width comes last here but first in the DialogFragment extension, which reorders when forwarding,
 * so positional callers must match the overload they use.
 */
fun setWindowLayout(
    fragment: DialogFragment,
    height:Int = ViewGroup.LayoutParams.MATCH_PARENT,
    gravity:Int = Gravity.CENTER,
    drawable: Drawable?=null,
    windowAnimation:Int=0,
    softInputMode: Int = 0,
    showLight: Boolean = true,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
) {
    // No window exists before the dialog is created, so calling this earlier does nothing.
    val window = fragment.dialog?.window ?: return

    val params = window.attributes.apply {
        // Full width unless the caller asks otherwise.
        this.width = width
        this.height = height
        this.gravity = gravity
        if (windowAnimation != 0) {
            windowAnimations = windowAnimation
        }
    }
    window.attributes = params
    // Zero keeps the window's soft input mode.
    if (softInputMode != 0) {
        window.setSoftInputMode(softInputMode)
    }
    window.statusBarColor=Color.TRANSPARENT
    if(drawable!=null){
        window.setBackgroundDrawable(drawable)
    }
    // With showLight true both bars get a light appearance, meaning dark icons.
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = showLight
        isAppearanceLightNavigationBars = showLight
    }
    // Content then draws under the transparent status bar and the other system bars, so it must
    // handle insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** [setWindowLayout] for this dialog, called from inside it. */
fun DialogFragment.setWindowLayout(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    gravity: Int = Gravity.CENTER,
    background: Drawable? = null,
    animStyle: Int = 0,
    softInputMode: Int = 0,
    showLight: Boolean = true,
) = setWindowLayout(this, height, gravity, background, animStyle, softInputMode, showLight, width)

fun DialogFragment.showDialog(showFragment: Activity? = null) {
    val activity = showFragment ?: ActivityUtils.getTopActivity()
    // Nothing is shown when no FragmentActivity is found or it is finishing or destroyed.
    if (activity is FragmentActivity && !activity.isFinishing && !activity.isDestroyed) {
        commitDialog(this, activity.supportFragmentManager)
    }
}

fun BaseUIComponentDialogFragment.showDialogInChild(showFragment: Fragment) {
    commitDialog(this, showFragment.childFragmentManager)
}

/**
 * The commit runs asynchronously, so hasDialog called right after may still be false; allowing
 * state loss avoids an exception once state is saved, though the add can then be lost on restore.
 */
fun commitDialog(dialog: DialogFragment, fm: FragmentManager) {
    val ft = fm.beginTransaction()
    ft.add(dialog, dialog.toString())
    ft.commitAllowingStateLoss()
}
