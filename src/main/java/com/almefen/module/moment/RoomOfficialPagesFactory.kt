/*
 * Supplies pieces of the official activities screen, chosen by branch: the ViewPager2, the
 * TabLayout, a call to pageAdapter, or the page fragments. Branches 0 and 1 read fragment.view, so
 * they yield null before the view exists. The last branch builds three RoomActivitiesFragments
 * that all share the parent's tabItemsFactory as their childAdapter.
 */
package com.almefen.module.moment

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class RoomOfficialPagesFactory(private val `fragment`: RoomOfficialActivityFragment, private val
    `branch`: Int) : () -> Any? {
  override fun invoke(): Any? {
    when(`branch`) {
      0 -> {
        return {
                    fragment.view?.findViewById<ViewPager2>(R.id.fg_room_vp2)
        }()
      }
      1 -> {
        return {
                fragment.view?.findViewById<TabLayout>(R.id.tab_room_activities)
              }()
      }
      2 -> {
        // The safe call skips the invocation when pageAdapter is null, and the branch returns Unit
        // either way.
        fragment.pageAdapter?.invoke()
        return Unit
      }
      else -> {
        return {
                    // The list order (hot, subscription, mine) sets the page order in the pager.
                    // Each invoke creates new fragment instances.
                    listOf(RoomActivitiesFragment.newInstance("room_activity_hot").apply {
                      this.childAdapter = this@RoomOfficialPagesFactory.fragment.tabItemsFactory
                    }, RoomActivitiesFragment.newInstance("room_activity_subscription").apply {
                      this.childAdapter = this@RoomOfficialPagesFactory.fragment.tabItemsFactory
                    }, RoomActivitiesFragment.newInstance("room_activity_mine").apply {
                      this.childAdapter = this@RoomOfficialPagesFactory.fragment.tabItemsFactory
                    })
        }()
      }
    }
  }
}
