/*
 * Routes a tab title click to the selectTab method of the adapter that built the title, passing
 * the tab position.
 */
package com.pelbemex.module.group.dialog.game

import android.view.View
import com.pelbemex.module.group.dialog.invate.GroupShareTabAdapter
import com.pelbemex.module.mine.medal.version620.main.MedalTypeTabAdapter
import com.pelbemex.module.mine.medal.version620.main.WallTabNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

// kind tells which tab adapter owns the clicked title
class TabClickListener2(
    private val owner: CommonNavigatorAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Only the game tabs animate, and the other three adapters select without animation.
            // The owner must be the type its kind names, or the cast throws ClassCastException.
            0 -> (owner as GameTabNavigator).selectTab(position, true)
            1 -> (owner as GroupShareTabAdapter).selectTab(position, false)
            2 -> (owner as WallTabNavigatorAdapter).selectTab(position, false)
            else -> (owner as MedalTypeTabAdapter).selectTab(position, false)
        }
    }
}
