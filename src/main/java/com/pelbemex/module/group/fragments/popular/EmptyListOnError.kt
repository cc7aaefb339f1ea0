/*
 * Turns any RxJava error into a new empty group list, so a failed request yields no groups.
 */
package com.pelbemex.module.group.fragments.popular

import com.pelbemex.service.entity.Group
import io.reactivex.rxjava3.functions.Function

internal object EmptyListOnError : Function<Throwable, ArrayList<Group>> {
    override fun apply(throwable: Throwable): ArrayList<Group> = ArrayList()
}
