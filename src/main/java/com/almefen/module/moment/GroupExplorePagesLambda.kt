/*
 * Callback for GroupExploreFragment. Kind 0 returns the fragment's page at the given index. Any
 * other kind replaces broadcastItems with the given list, then rebuilds the broadcast banner from
 * those items. Before the rebuild, it installs a DispatchingListener over the same list, with code
 * 18, as the banner's page-click listener.
 */
package com.almefen.module.moment

import com.pelbemex.module.mine.relations.DispatchingListener
import com.almefen.module.moment.databinding.FragmentGroupExploreEventsBinding
import com.pelbemex.service.entity.Broadcast

internal class GroupExplorePagesLambda(  // kind: 0 = page for position, otherwise broadcast list update
    private val fragment: GroupExploreFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Dispatch the call by kind
        when (kind) {
            0 -> return fragment.pages[p1 as Int]
            else -> {
                val list = p1 as List<*>
                // The list is cleared before addAll, so each update replaces the banner items
                // instead of appending to them.
                fragment.broadcastItems.clear()
                // The cast is unchecked; elements that are not Broadcast fail only when they are
                // read as Broadcast.
                fragment.broadcastItems.addAll(list as List<Broadcast>)
                (fragment .binding as FragmentGroupExploreEventsBinding).broadcastBanner.setOnPageClickListener(
                    DispatchingListener(list as MutableList<out Any?>, 18)
                )
                    .create(fragment.broadcastItems)
            }
        }
        // Only non-zero kinds reach this return; kind 0 returns its page above.
        return Unit
    }
}
