/*
 * Predicate that passes only the DESTROY activity lifecycle event. Each item is cast to
 * ActivityEvent, so any other item type throws.
 */
package com.pelbemex.module.group.dialog.gift

import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.functions.Predicate

class DestroyEventFilter<T : Any> : Predicate<T> {
    override fun test(t: T): Boolean {
        return (t as ActivityEvent) == ActivityEvent.DESTROY
    }

    companion object {
        @JvmField
        val instance: DestroyEventFilter<Any> = DestroyEventFilter()
    }
}
