/*
 * Stores each edit from the name field in the activity's content, which drives the counter and the
 * save.
 */
package com.pelbemex.module.group.setting.update

import io.reactivex.rxjava3.functions.Consumer

internal class NameTextConsumer<T : Any>(private val activity: GroupNameUpdateActivity) :
    Consumer<T> {

        override fun accept(text: T) {
            activity.content.set(text as String)
        }
}
