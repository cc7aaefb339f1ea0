@file:JvmName("b")

package com.jakewharton.rxbinding4.viewpager2

import androidx.annotation.CheckResult
import androidx.viewpager2.widget.ViewPager2

/**
 * Create an observable which emits the selected page of `view`. The current item is emitted
 * on subscription, followed by subsequent events from the page selected listener.
 */
@CheckResult
fun ViewPager2.pageSelections(): com.jakewharton.rxbinding4.a_2<Int> {
    // Each subscription registers its own callback; x() skips the initial currentItem emission.
    return a_2(this)
}
