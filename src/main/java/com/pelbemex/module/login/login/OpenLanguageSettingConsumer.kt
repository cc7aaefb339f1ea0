/*
 * On each event, routes to /module_mine/LanguageActivity, passing page_open_type as 1 and request
 * code 10001.
 */
package com.pelbemex.module.login.login

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class OpenLanguageSettingConsumer : Consumer<Unit> {
    override fun accept(it: Unit) {
        AppRouter.navigate("/module_mine/LanguageActivity", SharedHelpers.singleEntryMap("page_open_type", 1), requestCode = 10001)
    }
}
