/*
 * Shows the announcement's live character count as "length/maxLength" in the screen's length text,
 * updated from each value the content holder emits.
 */
package com.pelbemex.module.group.setting.update

import com.pelbemex.module.group.databinding.ActivityGroupAnnouncementUpdateBinding
import io.reactivex.rxjava3.functions.Consumer

internal class AnnouncementCounterConsumer<T : Any>(private val binding: ActivityGroupAnnouncementUpdateBinding, private val activity: GroupAnnouncementUpdateActivity) :
    Consumer<T> {
    override fun accept(text: T) {
        binding.lengthText.setText("${(text as String).length}/${activity.maxLength}")
    }
}
