package com.pelbemex.module.mine.noble

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Resets the scroll state and drops the adapter's animator once the
 * indicator animation ends.
 */
internal class TabAnimatorListener(
  private val pageChangeListener: IPagerNavigator,
  private val adapter: NobilityTabAdapter,
) : AnimatorListenerAdapter() {
  /**
   * Also runs when selectIndex cancels to retarget, so state resets and animator clears before the
   * new animator.
   */
  override fun onAnimationEnd(animation: Animator) {
    pageChangeListener.onPageScrollStateChanged(0)
    adapter.animator = null
  }
}
