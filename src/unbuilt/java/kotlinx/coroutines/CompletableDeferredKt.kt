/*
 * Builds a CompletableDeferredImpl, linked to the given z1_2 parent or none when null.
 */
package kotlinx.coroutines

public fun <T> CompletableDeferred(parent: z1_2? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)
