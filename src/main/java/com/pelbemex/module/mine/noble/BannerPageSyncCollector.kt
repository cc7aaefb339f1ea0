package com.pelbemex.module.mine.noble

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each selected index to the tab adapter (animated from the second
 * emit on) and moves the banner pager to the same index.
 */
internal class BannerPageSyncCollector(
  private val adapter: NobilityTabAdapter,
  private val changed: Ref.BooleanRef,
  private val activity: NobilityActivity,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // Animates only if an earlier value arrived in this collection.
    adapter.selectIndex(value, changed.element)
    changed.element = true
    val pager = activity.binding.noblePager
    // Pager errors are swallowed; the tab selection above is already applied.
    runCatching {
      // Skips the pager call when already on that page.
      if (pager.currentItem != value) {
        pager.setCurrentItem(value)
      }
    }
  }
}
