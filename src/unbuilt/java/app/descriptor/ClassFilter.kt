/*
 * Decides for each class descriptor whether a class is accepted. AcceptAllFilter accepts every
 * class. AnnotationExcludingFilter returns the negation of j0, called on the annotated value's
 * annotations with ExcludedAnnotation.NAME.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h0_2

interface ClassFilter {

    fun accept(
        classDescriptor: ClassDescriptor,
        annotated: h0_2
    ): Boolean

    object AcceptAllFilter :
        ClassFilter {

        override fun accept(
            classDescriptor: ClassDescriptor,
            annotated: h0_2
        ): Boolean {
            // Ignores both arguments and accepts unconditionally.
            return true
        }
    }

    object AnnotationExcludingFilter :
        ClassFilter {

        override fun accept(
            classDescriptor: ClassDescriptor,
            annotated: h0_2
        ): Boolean {

            // 带有被排除注解时不接受
            return annotated
                .annotations
                .j0(
                    ExcludedAnnotation.NAME
                )
                .not()
        }
    }
}
