/*
 * Wraps the generated binding's inflate call in a three-argument function object, so
 * GroupExploreFragment can pass it to its base class as the binding factory.
 */
package com.almefen.module.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.almefen.module.moment.databinding.FragmentGroupExploreEventsBinding

internal object ExploreBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentGroupExploreEventsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentGroupExploreEventsBinding {
        return FragmentGroupExploreEventsBinding.inflate(inflater, container, attach)
    }
}
