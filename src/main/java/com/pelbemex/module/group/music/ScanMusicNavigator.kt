/*
 * Opens the scan screen through AppRouter when it receives MusicActivity's permission result.
 */
package com.pelbemex.module.group.music

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

object ScanMusicNavigator : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        AppRouter.navigate("/module_group/ScanMusicActivity", requestCode = -1)
    }

}
