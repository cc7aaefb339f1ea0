/*
 * Copies each text change from the input field into the activity's content holder, which the
 * counter and the save button read.
 */
package com.pelbemex.module.group.setting.update

import io.reactivex.rxjava3.functions.Consumer

internal class AnnouncementTextConsumer<T : Any>(private val activity: GroupAnnouncementUpdateActivity) :
    Consumer<T> {

        override fun accept(text: T) {
            activity.content.set(text as String)
        }
}
