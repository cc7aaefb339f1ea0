/*
 * Sets the shared found flag when b receives a name equal to f0_2.c. Every b call returns null and
 * a() does nothing, so callers read found.element afterwards.
 */
package app.annotation

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.f0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.c0_2
import kotlin.reflect.jvm.internal.impl.name.b

class AnnotationFlagVisitor(found: Ref.BooleanRef) : c0_2.c_2 {

    val found: Ref.BooleanRef = found

    override fun a() {}

    // 遇到目标注解时置位标记
    override fun b(
        name: b,
        source: kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.b
    ): c0_2.a_2? {
        if (name == f0_2.c) {
            found.element = true
        }
        return null
    }
}
