/*
 * Multi-type adapter for MicUser rows. The delegate set in init picks each row's layout type,
 * which convert reads from the holder.
 */
package com.pelbemex.module.group

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.service.entity.MicUser

class GroupMicMemberAdapter : BaseDelegateMultiAdapter<MicUser, BaseViewHolder>() {

    init {
        // 设置子条目多布局类型
        setMultiTypeDelegate(MemberDelegateProvider())
    }

    override fun convert(holder: BaseViewHolder, item: MicUser) {
        val itemType = holder.itemViewType
    }
}
