/*
 * On a throttled save click, refuses an empty announcement with a toast. Otherwise it posts the
 * group id and the text to the group-update API and hands the reply to AnnouncementUpdateCallback.
 */
package com.pelbemex.module.group.setting.update

import app.api.GroupApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import io.reactivex.rxjava3.functions.Consumer

internal class AnnouncementSubmitConsumer<T : Any>(private val activity: GroupAnnouncementUpdateActivity) :
    Consumer<T> {

        override fun accept(click: T) {

            // This check runs before the request, so an empty announcement never reaches the
            // server and the screen stays open.
            if (activity.content.get().isNullOrEmpty()) {
                showToastRes(R.string.str_app_content_is_not_null)
                return
            }

            GroupApi.groupInfoUpdate(
                mapOf(
                    "gid" to activity.groupId,
                    "announcement" to activity.content.get()
                )
            ).bindLoadingCatching(activity).subscribeWithDefaults(
                onNext = { AnnouncementUpdateCallback(activity).invoke(it as com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged) }
            )
        }
}
