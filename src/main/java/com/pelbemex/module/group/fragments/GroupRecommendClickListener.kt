/*
 * Handles taps on the recommend list by opening a room and reporting the same analytics event. Row
 * taps act only on Group items and use their gid. Child-view taps act only on LastHourTop3 items
 * and take the room id from the tapped view's tag, which must be a Long. An out-of-range position
 * gives null through getOrNull, so nothing happens.
 */
package com.pelbemex.module.group.fragments

import analytics.AnalyticsReporter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.module.group.fragments.adapter.GroupRecommendAdapter
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.IRecommend
import com.pelbemex.service.entity.LastHourTop3
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import router.AppRouter

class GroupRecommendClickListener(val adapter: GroupRecommendAdapter) : OnItemClickListener,
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter passed to the constructor, not from the callback's adapter
        // parameter.
        val group = this.adapter.data.getOrNull(position) as IRecommend?
        if (group != null && group is LastHourTop3) {
            (view.tag as? Long)?.let {
                AppRouter.openGroupWithBundle(it, null)
                AnalyticsReporter.reportEvent("popular_recommendation_list_enters_the_room")
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val group = this.adapter.data.getOrNull(position) as IRecommend?
        if (group != null && group is Group) {
            AppRouter.openGroupWithBundle(group.gid, null)
            AnalyticsReporter.reportEvent("popular_recommendation_list_enters_the_room")
        }
    }
}
