/*
 * Redraws the wear medal adapter on every wear response emission.
 */
package com.pelbemex.module.mine.medal.version620.wear

internal suspend fun WearMedalOrTitleFragment.wearMedalAdapterCollector() {
    viewModel.wearResponseStateFlow.collect(WearMedalAdapterRefresher(fragment = this))
}
