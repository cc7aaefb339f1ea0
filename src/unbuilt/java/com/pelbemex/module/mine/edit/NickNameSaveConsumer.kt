package com.pelbemex.module.mine.edit

import app.api.UserApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import functions.Consumer2

class NickNameSaveConsumer<T>(private val activity: NickNameEditActivity) : Consumer2<T> {
    override fun accept(t: T) {
        // Sends the nickname state read at click time; the emitted value is ignored.
        val tt = activity.getNickNameState().value
        UserApi.userInfoUpdate(mapOf("nickname" to tt)).bindLoadingCatching(activity).dropOverflow()
            .subscribeWithDefaults(onSuccess = NickNameSaveSuccessHandler(activity))
    }
}
