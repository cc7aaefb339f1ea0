/*
 * Binds each relationship card in the switch list: a check mark for the selected card, a days
 * badge background chosen by cardType, level and days text, and both users' avatars and frames.
 * Selection is set from outside through selectedTargetUid and selectedRelationshipType. convert
 * only reads these fields, and a tap only reports the item through onItemSelected. For the check
 * mark to move, the owner must update both fields and rebind the rows. loadAvatar sizes a frame
 * view from a base size and scale, and picks its loader by headId.
 */
package com.pelbemex.module.group.dialog

import router.AppRouter
import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.cache.loadSvgaOrImage
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.capitalize
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGoldTextGradient
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ItemSwitchRelationshipCardBinding
import com.pelbemex.service.entity.UserRelationshipItem
import com.opensource.svgaplayer.SVGAImageView
import java.util.Locale

/**
 * 亲密关系卡片适配器
 */
//选择亲密关系屏
internal class RelationshipCardAdapter(
    private val theme: SwitchRelationshipTheme,
    private val cardType: Int,
    private val currentUserInfo: CurrentUserRelationshipInfo,
    val onItemSelected: (UserRelationshipItem) -> Unit
) : BaseBindingQuickAdapter<UserRelationshipItem, ItemSwitchRelationshipCardBinding>() {

    /**
     * Both start at 0, and an id of 0 never counts as selected, so no card is checked until the
     * owner sets them.
     */
    var selectedTargetUid: Long = 0L
    var selectedRelationshipType: Int = 0

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: UserRelationshipItem) {
        val binding = holder.binding as ItemSwitchRelationshipCardBinding
        // Falls back to the nested user's uid when targetUid is 0 or negative; for example,
        // targetUid 0 with targetUser.uid 42 gives 42.
        val relationshipId = item.targetUid.takeIf { it > 0L }
            ?: item.targetUser.uid
        // A card is checked only if its id is positive and both its type and id match the current
        // selection.
        val iconRes = if (relationshipId > 0L
            && item.relationshipType == selectedRelationshipType
            && relationshipId == selectedTargetUid
        ) {
            GroupDrawables.bg_switch_relationship_choice_checked
        } else {
            GroupDrawables.bg_switch_relationship_choice_uncheck
        }
        binding.ivSwitchRelationshipChoice.setImageResource(iconRes)

        // cardType 1, 3 and 4 get their own backgrounds; every other value, including 0 and 2,
        // falls back to the friend pair.
        val (levelBg, daysBg) = when (cardType) {
            1 -> GroupDrawables.bg_relationship_level_cp to GroupDrawables.bg_relationship_cp_days_bg
            3 -> GroupDrawables.bg_relationship_level_brother to GroupDrawables.bg_relationship_bro_days_bg
            4 -> GroupDrawables.bg_relationship_level_bestie to GroupDrawables.bg_relationship_sister_days_bg
            else -> GroupDrawables.bg_relationship_level_friend to GroupDrawables.bg_relationship_friend_days_bg
        }

        // The click listener is replaced on each bind, so a recycled row reports the item it
        // currently shows.
        binding.root.onClick1000 {
            onItemSelected(item)
        }

        // 显示头像区域
        binding.bottomSheetGroupUserRelationshipAvatarContainer.setVisible()

        //关系图标。
        binding.bottomSheetGroupUserRelationshipLevelBgIv.setImageResource(theme.levelBackgroundRes)

        // 亲密天数显示背景
        val daysBgDrawable = ContextUtils.getAppDrawable(daysBg)
        binding.bottomSheetGroupUserRelationshipDaysContainer.background = daysBgDrawable

        // 等级数值
        val levelText = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(GroupStrings.str_app_relationship_level),
            item.level
        )
        // Formatting with Locale.ENGLISH keeps the level digits ASCII whatever the device locale.
        binding.bottomSheetGroupUserRelationshipLevelTv.text = levelText
        binding.bottomSheetGroupUserRelationshipLevelTv.setGoldTextGradient()

        // 天数数值: 只显示数值
        val daysValue = item.days.coerceIn(0, 9999).toString()
        // Days are clamped to 0..9999 before display, so 12000 shows as 9999 and -3 shows as 0.
        binding.bottomSheetGroupUserRelationshipDaysValueTv.text = daysValue

        // 天数标签
        val daysLabel = ContextUtils.getStringRes(GroupStrings.str_app_store_days_1).capitalize()
        binding.bottomSheetGroupUserRelationshipDaysLabelTv.text = daysLabel

        // 加载双方头像
        val userAvatar = currentUserInfo.avatar
        val targetAvatar = item.targetUser.avatarurl
        // The left frame uses the current user's headId, but the right frame always passes 0, so
        // it always takes the loadSvgaOrImage path.
        val avatarSize = ContextUtils.getDimenPixelSize(GroupDimens.dp95)
        ImageLoadUtils.loadWithGrayBackground(binding.bottomSheetGroupUserRelationshipStartAvatarIv, userAvatar, GroupDimens.dp0)
        ImageLoadUtils.loadWithGrayBackground(binding.bottomSheetGroupUserRelationshipEndAvatarIv, targetAvatar, GroupDimens.dp0)
        // Only the right avatar is clickable, and it opens the target user's profile.
        binding.bottomSheetGroupUserRelationshipEndAvatarIv.onClick1000 {
            AppRouter.openProfileCenter(item.targetUser.uid)
        }
        //左边的头像
        binding.bottomSheetGroupUserRelationshipStartHeaderSiv.loadAvatar(
            currentUserInfo.headUrl,
            currentUserInfo.headId,
            currentUserInfo.svgaScale,
            avatarSize
        )
        //右边的头像
        binding.bottomSheetGroupUserRelationshipEndHeaderSiv.loadAvatar(
            item.targetUser.headUrl,
            0,
            item.targetUser.svgaScale,
            ContextUtils.getDimenPixelSize(GroupDimens.dp95)
        )

    }

    companion object {

        /**
         * A null or blank url hides the frame view and stops; otherwise the view is hidden,
         * resized to a square and handed to a loader.
         */
        fun SVGAImageView.loadAvatar(
            url: String?,
            headId: Int,
            svgaScale: Float,
            size: Int
        ) {
            if (url.isNullOrBlank()) {
                setInvisible()
                return
            }
            // 按头像框缩放比例计算尺寸
            val width = if (svgaScale > 0) (size * svgaScale).toInt() else size
            setInvisible()
            // The square side is size times svgaScale when the scale is positive, so 285 px with
            // scale 1.2 gives 342 px; a scale of 0 or less keeps 285.
            val compatParams = layoutParams
            // Only ConstraintLayout params are resized; under other parents the view keeps its
            // size. Reassigning layoutParams requests a new layout.
            if (compatParams is ConstraintLayout.LayoutParams) {
                compatParams.width = width
                compatParams.height = width
                layoutParams = compatParams
            }
            // A positive headId selects the header SVGA loader; 0 or less loads the url as an SVGA
            // or an image.
            if (headId > 0) {
                this.loadHeaderSvga(url, headId)
            } else {
                this.loadSvgaOrImage(url)
            }
        }

    }
}
