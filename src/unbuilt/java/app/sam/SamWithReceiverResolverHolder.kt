/*
 * Keeps the given SAM-with-receiver resolvers together with a cache value built once from
 * storageManager.g() at construction.
 */
package app.sam

import kotlin.reflect.jvm.internal.impl.storage.p_2

class SamWithReceiverResolverHolder(
    storageManager: p_2,
    samWithReceiverResolvers: Iterable<Any>
) : SamResolver {
    private val cache = storageManager.g()
    private val samWithReceiverResolvers: Iterable<Any> = samWithReceiverResolvers
}
