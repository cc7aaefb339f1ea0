/*
 * Merges two collections without duplicates, keeping insertion order, and filters a scope list.
 */
package app.collections

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.utils.l_2

fun <T> mergeCollections(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty second collection returns the first as is, even when it is null.
    if (collection.isEmpty()) {
        return collection1
    } else if (collection1 == null) {
        return collection
    } else if (collection1 is LinkedHashSet) {
        collection1.addAll(collection)
        return collection1
    } else {
        val mergedSet = LinkedHashSet(collection1)
        mergedSet.addAll(collection)
        return mergedSet
    }
}

fun filterNotNullScopes(scopes: ArrayList<kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2?>): l_2<kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2> {
    val memberScopes = l_2<kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2>()
    for (memberScope in scopes) {
        // Null entries and the l_2.b.b entry are skipped; order is kept.
        if (memberScope != null) {
            if (memberScope != kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2.b.b) {
                memberScopes.add(memberScope)
            }
        }
    }

    return memberScopes
}
