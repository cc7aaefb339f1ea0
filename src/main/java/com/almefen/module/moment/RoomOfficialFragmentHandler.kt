/*
 * Branch 0 maps a pager position to the fragment at that index in the official fragment's tabs.
 * Any other branch runs tabItemsFactory and returns Unit.
 */
package com.almefen.module.moment

import androidx.fragment.app.Fragment

class RoomOfficialFragmentHandler(private val `fragment`: RoomOfficialActivityFragment, private
    val `branch`: Int) : (Any?) -> Any {
  override fun invoke(`value`: Any?): Any {
    when(`branch`) {
      0 -> {
        // Throws if value is not an Int or lies outside tabs, and also if the element there is not
        // a Fragment.
        return {
                    (fragment.tabs as List<*>)[value as Int] as Fragment
        }()
      }
      else -> {
        return {
                    fragment.tabItemsFactory.invoke()
                    Unit
        }()
      }
    }
  }
}
