/*
 * Saves the nickname on each emission. The emitted value is ignored, and the activity's
 * nickNameState value at that moment is sent as the "nickname" field of a user info update. On
 * success, control passes to NickNameSaveSuccessHandler for the same activity.
 */
package com.pelbemex.module.mine.edit

import app.api.UserApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import io.reactivex.rxjava3.functions.Consumer

class NickNameSaveConsumer<T : Any>(private val activity: NickNameEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        val tt = activity.nickNameState.value
        UserApi.userInfoUpdate(mapOf("nickname" to tt)).bindLoadingCatching(activity).dropOverflow()
            .subscribeWithDefaults(onNext = NickNameSaveSuccessHandler(activity))
    }
}
