/*
 * Extends the lazy binding cache so that a fragment's binding is dropped along with its view. The
 * first read registers a lifecycle callback on the parent fragment manager. When this fragment's
 * view is destroyed, the callback clears the cached binding and unregisters itself. The next read
 * then builds a fresh binding and registers again.
 */
package dev.braletia.vbpd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.util.weakref.WeakReferenceDelegate
import kotlin.reflect.KProperty

internal class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T,
) : LazyViewBindingProperty<F, T>(viewBinder) {
    private var c: VBFragmentLifecycleCallback? = null
    private var d: FragmentManager? = null
    override fun getValue(
        thisRef: F,
        property: KProperty<*>,
    ): T {
        val binding = super.getValue(thisRef, property)
        // Here c doubles as the registered flag, and d keeps the manager so that unregistering
        // targets the same one.
        if (c == null) {
            val manager = thisRef.parentFragmentManager
            d = manager
            val callbacks = VBFragmentLifecycleCallback(thisRef)
            manager.registerFragmentLifecycleCallbacks(callbacks, false)
            c = callbacks
        }
        return binding
    }

    private inner class VBFragmentLifecycleCallback(
        fragment: Fragment,
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * The fragment is held weakly so that the callback registered on the manager does not keep
         * it reachable.
         */
        val fragment by WeakReferenceDelegate(fragment)

        override fun onFragmentViewDestroyed(
            fm: FragmentManager,
            f: Fragment,
        ) {
            if (fragment === f) {
                b = null
                c?.let { d?.unregisterFragmentLifecycleCallbacks(it) }
                d = null
                c = null
            }
        }
    }
}
