/*
 * On a throttled save click, refuses an empty name with a toast. Otherwise it posts the group id
 * and the new name to the group-update API, passing the reply to NameUpdateCallback.
 */
package com.pelbemex.module.group.setting.update

import app.api.GroupApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import io.reactivex.rxjava3.functions.Consumer

internal class NameSubmitConsumer<T : Any>(private val activity: GroupNameUpdateActivity) :
    Consumer<T> {

        override fun accept(click: T) {

            // Checked first so an empty name never reaches the server and the screen stays open
            // for editing.
            if (activity.content.get().isNullOrEmpty()) {
                showToastRes(R.string.str_app_content_is_not_null)
                return
            }

            GroupApi.groupInfoUpdate(
                mapOf(
                    "gid" to activity.groupId,
                    "name" to activity.content.get()
                )
            ).bindLoadingCatching(activity).subscribeWithDefaults(
                onNext = { NameUpdateCallback(activity).invoke(it as com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged) }
            )
        }
}
