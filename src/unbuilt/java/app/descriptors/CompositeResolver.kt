/*
 * Combines several ResolverComponent instances into one by forwarding every call to each of them
 * in list order. Methods that take a result list let each component add to that shared,
 * caller-owned list. Methods that return lists build a fresh ArrayList and join the components'
 * outputs in order, keeping duplicates. transformProperty instead chains the components, so the
 * order of inner decides the final descriptor.
 */
package app.descriptors

import kotlin.collections.builders.b
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.impl.p0
import kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2
import kotlin.reflect.jvm.internal.impl.name.f

class CompositeResolver(private val inner: List<ResolverComponent>) : ResolverComponent {
    override fun collectFunctions(thisDescriptor: e, name: f, result: b, c: k_2) {
        for (resolver in inner) {
            resolver.collectFunctions(thisDescriptor, name, result, c)
        }
    }

    /**
     * An empty inner list yields an empty list here and in the other returning collectors.
     */
    override fun collectNestedClassNames(thisDescriptor: e, c: k_2): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (resolver in inner) {
            result.addAll(resolver.collectNestedClassNames(thisDescriptor, c))
        }
        return result
    }

    override fun collectConstructors(thisDescriptor: e, c: k_2): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (resolver in inner) {
            result.addAll(resolver.collectConstructors(thisDescriptor, c))
        }
        return result
    }

    override fun collectProperties(thisDescriptor: e, name: f, result: ArrayList<Any?>, c: k_2) {
        for (resolver in inner) {
            resolver.collectProperties(thisDescriptor, name, result, c)
        }
    }

    override fun collectSupertypes(thisDescriptor: e, name: f, list: ArrayList<Any?>, c: k_2) {
        for (resolver in inner) {
            resolver.collectSupertypes(thisDescriptor, name, list, c)
        }
    }

    /**
     * Each component receives the previous one's output; with no components the input descriptor
     * comes back as is, e.g. [A, B] gives B(A(p)).
     */
    override fun transformProperty(thisDescriptor: e, propertyDescriptor: p0, c: k_2): p0 {
        var n = propertyDescriptor
        for (resolver in inner) {
            n = resolver.transformProperty(thisDescriptor, n, c)
        }
        return n
    }

    override fun collectStaticNames(thisDescriptor: e, c: k_2): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (resolver in inner) {
            result.addAll(resolver.collectStaticNames(thisDescriptor, c))
        }
        return result
    }

    override fun collectSyntheticNames(thisDescriptor: e, result: ArrayList<Any?>, c: k_2) {
        for (resolver in inner) {
            resolver.collectSyntheticNames(thisDescriptor, result, c)
        }
    }
}
