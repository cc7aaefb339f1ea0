/*
 * Singleton u1_2 named package. Its a returns 0 for itself, 1 for the c of t1_2.e and t1_2.f, and
 * -1 for everything else.
 */
package app.reflect.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.t1_2
import kotlin.reflect.jvm.internal.impl.descriptors.u1_2

object PackageVisibility :
    u1_2("package", false) {

    override fun b(): String = "public/*package*/"

    override fun c(): u1_2 = t1_2.g_2.c

    override fun a(visibility: u1_2): Int? =
        when (visibility) {
            this -> 0
            t1_2.e.c, t1_2.f.c
                -> 1
            else -> -1
        }
}
