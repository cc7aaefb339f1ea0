/*
 * Zero-argument callback for GroupExploreFragment. Kind 0 clicks the fragment's publish button.
 * Any other kind builds the page list: an OfficialEventsFragment, then a
 * RoomOfficialActivityFragment, each given an empty argument Bundle. The second page receives a
 * kind-0 instance as its pageAdapter, so invoking it from that page clicks the parent's publish
 * button.
 */
package com.almefen.module.moment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.almefen.module.moment.databinding.FragmentGroupExploreEventsBinding

internal class GroupExploreCallback(
    /** kind: 0 = click the publish button, otherwise build the page fragments */
    private val fragment: GroupExploreFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {

            0 -> {
                // Failures from the binding cast or from the click are caught and printed, so this
                // callback does not throw.
                try {
                    (fragment .binding as FragmentGroupExploreEventsBinding).publishButton.performClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            else -> {
                val efFragment = OfficialEventsFragment()
                efFragment.setArguments(Bundle())
                val raFragment = RoomOfficialActivityFragment()
                raFragment.setArguments(Bundle())
                // The page holds the parent fragment, which is the link the publish click travels
                // through.
                raFragment.pageAdapter = GroupExploreCallback(fragment, 0)
                // List order sets the positions: index 0 is official events and index 1 is room
                // activities.
                mutableListOf<Fragment>(efFragment, raFragment)
            }
        }
    }
}
