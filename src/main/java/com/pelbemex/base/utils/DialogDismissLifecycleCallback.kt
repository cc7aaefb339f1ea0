/*
 * Runs a callback once, when the fragment with the given identity hash is destroyed. It then
 * unregisters itself from fragmentManager and clears the shared ref, so the callback cannot run
 * twice or stay reachable.
 */
package com.pelbemex.base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

class DialogDismissLifecycleCallback(
    private val targetHashCode: Int,
    private val callbackRef: Ref.ObjectRef<((Fragment) -> Unit)?>,
    private val fragmentManager: FragmentManager,
) :
    FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        // This uses the identity hash, not equals or hashCode, so only that exact instance
        // matches.
        if (targetHashCode == System.identityHashCode(f)) {
            callbackRef.element?.invoke(f)
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            callbackRef.element = null
        }
    }
}
