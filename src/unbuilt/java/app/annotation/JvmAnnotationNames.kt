/*
 * Builds once, on first use, an insertion-ordered set from six g0_2 values mapped through b.a_2.b,
 * and one more value from g0_2.g built the same way.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.load.java.g0_2
import kotlin.reflect.jvm.internal.impl.name.b

object JvmAnnotationNames {
    val TARGET_ANNOTATIONS: LinkedHashSet<b> = (listOf(
        g0_2.a,
        g0_2.h,
        g0_2.i,
        g0_2.c,
        g0_2.d_3,
        g0_2.f_3
    ).let { list ->
        val destination = LinkedHashSet<b>()

        for (item in list) {
            destination.add(b.a_2.b(item))
        }

        destination
    })

    val REPEATABLE_ANNOTATION_ID: b = b.a_2.b(g0_2.g)
}
