/*
 * The shared flag starts false, so the first collected index is applied without animation.
 */
package com.pelbemex.module.mine.noble

import kotlin.jvm.internal.Ref

internal suspend fun collectNobilityFlow(
    activity: NobilityActivity,
    adapter: NobilityTabAdapter,
) {
    val changed = Ref.BooleanRef()
    activity.currentIndexFlow.collect(BannerPageSyncCollector(adapter, changed, activity))
}
