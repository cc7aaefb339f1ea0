/*
 * On each emission, saves the current bio. It sends the text as the bio field, ties loading to the
 * activity, and lets BioEditSuccessHandler close the screen on success.
 */
package com.pelbemex.module.mine.edit

import app.api.UserApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import io.reactivex.rxjava3.functions.Consumer

class BioSaveAction<T : Any>(private val activity: BioEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        // The cast expects bioState to hold a String. Trimming turns "  hi " into "hi" before it
        // is sent.
        val text = (activity.bioState.value as String).trim()
        // 调用保存简介 API
        val apiRequest = UserApi.userInfoUpdate(mapOf(Pair("bio", text)))

        // 处理响应
        apiRequest
            .bindLoadingCatching(activity)
            .dropOverflow()
            .subscribeWithDefaults(
                onNext = BioEditSuccessHandler(activity)
            )
    }
}
