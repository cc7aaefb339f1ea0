/*
 * Marks read-only delegates that supply a ViewBinding to an owner of type R.
 */
package dev.braletia.vbpd

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

public interface ViewBindingProperty<R, T: ViewBinding>: ReadOnlyProperty<R, T>
