/*
 * Rx consumer that ignores the emitted item and navigates to the CustomSettingActivity route with
 * a map from SharedHelpers.singleEntryMap, built from page_type and the activity's pageType.
 */
package com.pelbemex.module.chat.im.custom

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

/**
 * 跳转到会话设置页
 *
 * @property activity CustomRongConversationActivity
 */
class SettingNavigateConsumer<T : Any>(val activity: CustomRongConversationActivity) : Consumer<T> {

    override fun accept(it: T) {
        AppRouter.navigate("/module_chat/CustomSettingActivity", SharedHelpers.singleEntryMap("page_type", activity.pageType))
    }
}
