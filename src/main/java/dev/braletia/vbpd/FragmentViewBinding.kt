/*
 * Creates a fragment binding delegate whose cached binding is cleared when that fragment's view is
 * destroyed.
 */
package dev.braletia.vbpd

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <F : Fragment, T : ViewBinding> fragmentViewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty(viewBinder)
