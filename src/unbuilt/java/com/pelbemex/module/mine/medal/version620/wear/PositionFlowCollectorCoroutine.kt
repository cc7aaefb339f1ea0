/*
 * Feeds each position state emission into a collector that animates the icon and toggles the wear
 * callback.
 */
package com.pelbemex.module.mine.medal.version620.wear

internal suspend fun WearMedalOrTitleFragment.positionFlowCollectorCoroutine(callback: WearMedalOrTitleAdapter.WearCallback) {
    viewModel.positionStateFlow.collect(PositionEntryCollector(fragment = this, callback))
}
