/*
 * On each Unit event, navigates to UserStoreActivity and passes activity.lastTabIndex as
 * page_change_index; the index is read at event time, not at construction.
 */
package com.pelbemex.module.mine.store

import router.AppRouter

class UserStoreNavigator(val activity: PelbemexStoreActivity) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(value: Unit) {
                AppRouter.navigate("/module_mine/UserStoreActivity", androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_change_index", activity.lastTabIndex))
            }
}
