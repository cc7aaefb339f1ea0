/*
 * Shows a room's top users through a GroupTop6Adapter and opens a user info dialog when one is
 * tapped. The item click listener is set on attach and cleared on detach, so taps are handled only
 * while the view is in a window. renderTop6List replaces the data and adjusts the width to the
 * list size.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupTop6Adapter
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.User020
import app.listener.getCurrentGroupId

class GroupTop6RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs),
    OnItemClickListener {

    private val top6Adapter = GroupTop6Adapter()

    init {
        adapter = top6Adapter
        layoutManager = createLinearLayoutManagerForActivity(2)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        top6Adapter.setOnItemClickListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        top6Adapter.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogHelper.logVerbose("观众席点击事件 viewerUser = ${adapter.data.getOrNull(position)}")
        // A position with no item, or an item that is not a User020, ends the handler without
        // showing anything.
        val userInfo = adapter.data.getOrNull(position) as? User020?: return
        LogHelper.logVerbose("观众席点击事件 viewerUser = ${ActivityUtils.getTopActivity()}")
        ActivityUtils.getTopActivity()?.let {
            UserInfoDialogManager.instance.showUserInfoDialog(it, getCurrentGroupId(), userInfo.uid, userInfo.role)
        }
    }

    fun renderTop6List(dataList: List<User020>) {
        // More than six users fixes the width at 218 scaled units, and six or fewer let the view
        // wrap its content. For example, seven items give 218, and four give WRAP_CONTENT.
        updateLinearLayoutParams(width = if (dataList.size > 6) 218.scaleWidth() else ViewGroup.LayoutParams.WRAP_CONTENT)
        top6Adapter.setList(dataList)
    }
}
