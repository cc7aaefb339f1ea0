/*
 * Builds the binding once from the binder and returns the cached b afterwards. Clearing the
 * internal b forces a rebuild on the next read.
 */
package dev.braletia.vbpd

import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public open class LazyViewBindingProperty<R, T : ViewBinding>(viewBinder: (R) -> T) : ViewBindingProperty<R, T> {
    private val a: (R) -> T = viewBinder
    internal var b: T? = null
    override fun getValue(
        thisRef: R,
        property: KProperty<*>,
    ): T = b ?: a(thisRef).also { b = it }
}
