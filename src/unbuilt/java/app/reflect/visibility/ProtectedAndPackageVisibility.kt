/*
 * Follows the same pattern as the package singleton but is constructed with true. Its a returns 0
 * for itself, null for t1_2.b.c, 1 for t1_2.e.c and t1_2.f.c, and -1 otherwise.
 */
package app.reflect.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.t1_2
import kotlin.reflect.jvm.internal.impl.descriptors.u1_2

object ProtectedAndPackageVisibility :
    u1_2("protected_and_package", true) {

    override fun b(): String = "protected/*protected and package*/"

    override fun c(): u1_2 = t1_2.g_2.c

    override fun a(visibility: u1_2): Int? =
        when (visibility) {
            this -> 0
            t1_2.b.c -> null
            t1_2.e.c, t1_2.f.c
                -> 1
            else -> -1
        }
}
