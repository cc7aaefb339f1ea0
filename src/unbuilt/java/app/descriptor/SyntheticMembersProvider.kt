/*
 * Declares lookups of synthetic functions, constructors, properties and nested class names for a
 * class descriptor, each returning an untyped collection. The nested empty provider ignores its
 * arguments and returns an empty list from every lookup, so it serves as a default where no
 * synthetic members exist.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface SyntheticMembersProvider {

    fun getFunctions(
        name: Name,
        classDescriptor: ClassDescriptor
    ): Collection<*>

    fun getConstructors(
        classDescriptor: ClassDescriptor
    ): Collection<*>

    fun getProperties(
        classDescriptor: ClassDescriptor
    ): Collection<*>

    fun getNestedClassNames(
        classDescriptor: ClassDescriptor
    ): Collection<*>

    object EmptySyntheticMembersProvider
        : SyntheticMembersProvider {

        override fun getFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            // emptyList returns Kotlin's shared read-only empty list, so callers cannot add to the
            // result.
            return emptyList<Any?>()
        }

        override fun getConstructors(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any?>()
        }

        override fun getProperties(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any?>()
        }

        override fun getNestedClassNames(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any?>()
        }
    }
}
