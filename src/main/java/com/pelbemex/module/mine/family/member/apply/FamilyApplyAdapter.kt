/*
 * Binds each FamilyApplyInfo row of the family apply list: the avatar, the nickname, the apply
 * time, and a block of buttons and status text that depends on the row's state. Clicks on the
 * accept button, the refuse button and the handler text are registered as child clicks. They
 * therefore reach the activity's onItemChildClick with the row position instead of being handled
 * here. The state codes match the ones the activity sends when auditing: 2 is accepted and 3 is
 * refused, with 4 for expired and 1 for pending.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemFamilyApplyListBinding
import com.pelbemex.service.entity.FamilyApplyInfo
import java.text.SimpleDateFormat
import java.util.Date

class FamilyApplyAdapter : BaseBindingQuickAdapter<FamilyApplyInfo, ItemFamilyApplyListBinding>() {

    init {
        // Only views listed here raise item-child click events, so a new clickable view in the row
        // layout must be added here as well.
        addChildClickViewIds(
            MineViewIds.item_family_apply_to_join_list_accept_btn,
            MineViewIds.item_family_apply_to_join_list_refuse_btn,
            MineViewIds.item_family_apply_to_join_list_handle_tv,
        )
    }

    override fun convert(
        holder: BaseBindingHolder,
        data: FamilyApplyInfo
    ) {
        with(holder.getViewBinding<ItemFamilyApplyListBinding>()) {
            // 设置头像
            val avatarUrl = data.avatarurl
            avatarImage.loadImage(avatarUrl)
            // 设置昵称
            val nickname = data.nickname
            nameTv.text = nickname
            // 设置申请时间
            val applyTimeTemp = data.ts * 1000
            timeTv.text = SimpleDateFormat("yyyy.MM.dd HH:mm").format(Date(applyTimeTemp))
            nameTv.updateConstraintLayoutParams(
                paramsInvoke = {

                }
            )

            // Each branch sets the visibility of all four views (accept, refuse, status and
            // handler text), because holders are reused and would otherwise keep the previous
            // row's state.
            when (data.state) {
                2 -> {
                    // 已同意
                    acceptButton.setGone()
                    statusTv.text = StringRes2.str_app_friend_apply_accepted.getStringRes()
                    statusTv.setTextColor(ColorRes2.c_FF04CCAB.getColorRes())
                    statusTv.setVisible()

                    // 审批人
                    val opUser = data.opUserInfo
                    val opNickname = opUser?.nickname
                    // The handler text is the localized prefix followed by the approver's
                    // nickname. The activity makes this view clickable to open that approver's
                    // profile.
                    handleTv.text = context.getStringResFrom(StringRes2.str_app_family_apply_handle) + opNickname
                    handleTv.setVisible()
                    refuseButton.setGone()
                }
                3 -> {
                    // 已拒绝
                    acceptButton.setGone()
                    refuseButton.setGone()
                    // 审批人
                    val opUser = data.opUserInfo
                    statusTv.text = StringRes2.str_app_friend_apply_refused.getStringRes()
                    statusTv.setTextColor((ColorRes2.c_999999.getColorRes()))
                    statusTv.setVisible()
                    handleTv.setVisible()
                    val opNickname = opUser?.nickname
                    val handle = StringRes2.str_app_family_apply_handle.getStringRes()
                    handleTv.text = "$handle$opNickname"
                }
                4 -> {
                    // 已过期
                    acceptButton.setGone()
                    refuseButton.setGone()
                    handleTv.setGone()
                    statusTv.setVisible()
                    statusTv.setTextColor(ColorRes2.c_999999.getColorRes())
                    statusTv.text = StringRes2.str_app_friend_apply_expired.getStringRes()
                }
                1 -> {
                    acceptButton.setVisible()
                    refuseButton.setVisible()

                    // Pending rows get their button backgrounds on every bind: a gradient made
                    // from two colour resources on accept and a rounded outline on refuse.
                    val colors = intArrayOf(ColorRes2.c_FFFAE64F, ColorRes2.c_FFFFCC00)
                    acceptButton.setGradientBackgroundWithDefaults(colors, DimenRes2.dp20)

                    refuseButton.setStrokeRoundBackground(
                        strokeColor = ColorRes2.c_FFFA5151,
                        radius = DimenRes2.dp20,
                        strokeWidth = DimenRes2.dp1,
                        0
                    )
                    // 如果是等待状态
                    statusTv.setGone()
                    handleTv.setGone()
                }
            }
        }
    }
}
