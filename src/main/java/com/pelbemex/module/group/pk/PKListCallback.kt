/*
 * Runs the PK list screen's no-argument callbacks. State 0 requests a mic for the current group,
 * with loading bound to the activity, and passes success to PKListActionHandler state 1. State 1
 * and every other state finish the host activity.
 */
package com.pelbemex.module.group.pk

import app.api.GroupApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer
import app.listener.getCurrentGroupId

// No-argument callbacks of the PK list screen; state selects which one this instance runs.
class PKListCallback(
    private val activity: PKListActivity,
    private val state: Int = 0
) : () -> Any? {

    override fun invoke(): Any? {
        return when (state) {
            0 -> {
                GroupApi.getApi()
                    .getMic(mapOf("gid" to getCurrentGroupId()))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .subscribeWithDefaults(onNext = PKListActionHandler(activity, 1))
                Unit
            }

            // States 1 and 2 come from the create dialog that PKListActionHandler opens.
            1 -> {
                activity.hostContext.finishActivity()
                Unit
            }

            else -> {
                activity.hostContext.finishActivity()
                Unit
            }
        }
    }
}
