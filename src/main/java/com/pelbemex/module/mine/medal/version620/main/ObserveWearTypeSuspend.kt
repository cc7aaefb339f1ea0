/*
 * Collects the flow for the given wear type into a WearTypeCollector for that same type.
 */
package com.pelbemex.module.mine.medal.version620.main

internal suspend fun AppMedalViewModel.observeWearType(wearType: MedalTabType) {
    wearMedalOf(wearType).collect(WearTypeCollector(this, wearType))
}
