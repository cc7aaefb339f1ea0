/*
 * Lists group members who can be made admins, each with an add button whose label, enabled state
 * and colours come from the member's role and two uid sets held here. selectedUids holds members
 * with a request in flight and addedUids holds those granted while this adapter lives. Callers
 * change selection through updateSelection, which also redraws the matching row. The admin limit
 * is a callback read on every bind, so a row reflects the current count only once it is redrawn.
 */
package com.pelbemex.module.group.setting.manager

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ActivityGroupManagerItemBinding
import com.pelbemex.service.entity.GroupMemberInfo

class GroupAdminCandidateAdapter(
    val isAdminLimitReached: () -> Boolean
) : BaseBindingQuickAdapter<GroupMemberInfo, ActivityGroupManagerItemBinding>() {

    init {
        // Registers the add button for child-click callbacks so the host can react to a tap on it.
        addChildClickViewIds(GroupViewIds.acgroup_manager_item_remove_ib)
    }

    /**
     * Uids with a pending request; each uid is stored at most once and insertion order is kept.
     */
    val selectedUids = linkedSetOf<Long>()

    /**
     * Uids granted admin here; like an existing admin, they get the added label and a disabled
     * button.
     */
    val addedUids = linkedSetOf<Long>()

    /**
     * Redraws only the first row with this uid, and redraws nothing when the uid is not in the
     * list.
     */
    fun updateSelection(uid: Long, selected: Boolean) {
        if (selected) selectedUids.add(uid) else selectedUids.remove(uid)
        val index = data.indexOfFirst { it.uid == uid }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: GroupMemberInfo
    ) {
        val binding = holder.getViewBinding<ActivityGroupManagerItemBinding>()
        ImageLoadUtils.loadWithGrayBackground(binding.acgroupManagerItemAvatarIv, item.avatarurl)
        binding.acgroupManagerItemNicknameTv.text = item.nickname
        binding.acgroupManagerItemDuidTv.setAabb(item, nobleLvId = item.nobleLvId, nobleColor = ColorRes2.c_999999)

        // role 2: group admin
        val isAlreadyAdmin = item.role == 2
        val selected = item.uid in selectedUids
        val justAdded = item.uid in addedUids
        // Example: a plain member with no request, not yet added, and the limit not reached gets
        // an enabled button. Any one of the four conditions disables it.
        val disabled = isAlreadyAdmin || selected || justAdded || isAdminLimitReached()

        val label = when {
            isAlreadyAdmin -> ContextUtils.getStringRes(GroupStrings.str_app_group_admin_added)
            justAdded -> ContextUtils.getStringRes(GroupStrings.str_app_group_admin_added)
            else -> ContextUtils.getStringRes(GroupStrings.str_app_group_admin_add)
        }

        binding.acgroupManagerItemRemoveIb.apply {
            text = label
            isEnabled = !disabled
            // Only a pending request dims the button. Rows disabled for other reasons stay fully
            // opaque and differ only by grey text.
            alpha = if (selected) 0.5f else 1.0f
            setRadiusBackground(ColorRes2.c_fff2f2f2, GroupDimens.dp15)
            val color = if (disabled) ColorRes2.c_999999 else ColorRes2.c_FFA47D1C
            setTextColor(ContextUtils.getColorRes(color))
        }
    }
}
