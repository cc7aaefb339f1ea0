package com.pelbemex.module.mine.family.member

import com.pelbemex.base.exts.finishRefreshLoad

/**
 * A failed page keeps the rows already shown and closes the refresh or load-more indicator, so
 * the user can pull again.
 */
internal class LoadErrorCallback(
    private val activity: FamilyMemberActivity,
    private val refresh: Boolean
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        activity.binding.listRefresh.finishRefreshLoad(refresh, true)
    }
}
