/*
 * Binds each User020 to a row of the top-six list, picking compact or normal pixel sizes per row
 * from RoomManager.isSmallScreen and applying them to the avatar, the emoji layout and the role
 * badge. The avatar loads with a gray background and zero radius. The badge loads from nobleUrl
 * only when that URL is non-empty, and is hidden otherwise. The emoji layout is then tied to the
 * user's uid.
 */
package com.pelbemex.module.group

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.databinding.ActivityGroupTop6ItemBinding
import com.pelbemex.service.entity.User020

/**
 * @desc   Top6 用户列表适配器。
 *         小屏下缩小头像和角标尺寸。
 *
 */
class GroupTop6Adapter : BaseBindingQuickAdapter<User020, ActivityGroupTop6ItemBinding>() {
    /**
     * All four sizes are computed once with scaleWidth when the adapter is built, then reused for
     * every row; for example, a compact row gets a 24-unit avatar and a 12-unit badge.
     */
    private val avatarSizeNormal = scaleWidth(30)
    private val avatarSizeCompact = scaleWidth(24)
    private val roleIconSizeNormal = scaleWidth(18)
    private val roleIconSizeCompact = scaleWidth(12)

    override fun convert(
        holder: BaseBindingHolder,
        item: User020
    ) {
        val binding = holder.getViewBinding<ActivityGroupTop6ItemBinding>()
        val isCompact = RoomManager.isSmallScreen(context)
        val avatarSize = if (isCompact) avatarSizeCompact else avatarSizeNormal
        val roleIconSize = if (RoomManager.isSmallScreen(context)) roleIconSizeCompact else roleIconSizeNormal

        // 头像
        binding.avatarImage.updateConstraintLayoutParams(
            width = avatarSize,
            height = avatarSize
        )
        // The emoji layout always takes the avatar's exact width and height, so both change
        // together when the size set switches.
        binding.emojiLayout.updateConstraintLayoutParams(
            width = avatarSize,
            height = avatarSize
        )
        ImageLoadUtils.loadWithGrayBackground(binding.avatarImage, item.avatarurl, radius = GroupDimens.dp0)

        // 角标（贵族图标）
        binding.roleImage.updateConstraintLayoutParams(
            width = roleIconSize,
            height = roleIconSize
        )

        // Both branches set visibility explicitly because holders are recycled, so a row that
        // showed a badge would otherwise keep it for a user without nobleUrl.
        if (!item.nobleUrl.isNullOrEmpty()) {
            ImageLoadUtils.loadWithOptions(
                binding.roleImage,
                item.nobleUrl
            )
            binding.roleImage.visibility = View.VISIBLE
        } else {
            binding.roleImage.visibility = View.GONE
        }

        binding.emojiLayout.attachUid(item.uid)
    }
}
