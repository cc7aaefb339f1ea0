/*
 * Builds a one-line row entirely in code: a nickname TextView, then an IdentificationLayout that
 * shows wealth, charm, role, medal and activity values. Both children are created once in init and
 * kept in fields. Their constraints point at each other, which forms a packed horizontal chain
 * starting at the parent, so the badges sit just after the name. attachUser later fills both views
 * from a BaseUserInfo.
 */
package com.pelbemex.module.group.widget.chat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.IdentificationLayout
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 用户昵称+身份标识
 */
class ChatInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Only the create methods called from init assign these, so after construction the ?. calls in
     * attachUser find them set.
     */
    private var nicknameTv: TextView? = null
    private var identityLayout: IdentificationLayout? = null

    /**
     * The nickname is added first, even though its constraints name the badge view's id before
     * that view exists; ConstraintLayout resolves ids at layout time, not when a view is added.
     */
    init {
        addView(createNicknameView())
        addView(createIdentificationView())
    }

    /**
     * 创建nickname view
     */
    private fun createNicknameView(): TextView {
        val tv = TextView(context)
        tv.id = GroupViewIds.cs_chat_info_nickname_tv
        tv.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // With wrap width, constrainedWidth and MATCH_CONSTRAINT_WRAP let a long nickname
            // shrink to the space the badges leave and end with an ellipsis. Bias 0 and the packed
            // chain keep a short name flush to the start.
            constrainedWidth = true
            horizontalBias = 0f
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = GroupViewIds.cs_chat_info_identify_il
            topToTop = GroupViewIds.cs_chat_info_identify_il
            bottomToBottom = GroupViewIds.cs_chat_info_identify_il
        }
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.maxLines = 1
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tv.setTextColor(ColorRes2.c_FFCCCCCC.getColorRes())
        nicknameTv = tv
        return tv
    }

    /**
     *  创建身份标识View
     */
    private fun createIdentificationView(): IdentificationLayout {
        val il = IdentificationLayout(context)
        il.id = GroupViewIds.cs_chat_info_identify_il
        il.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The badge view closes the chain by ending at the parent, and its scaled start margin
            // is the gap after the nickname.
            marginStart = scaleWidth(4)
            startToEnd = GroupViewIds.cs_chat_info_nickname_tv
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        identityLayout = il
        return il
    }

    /**
     * 绑定用户数据
     */
    fun attachUser(userInfo: BaseUserInfo) {
        nicknameTv?.text = userInfo.nickname
        // Every badge type is enabled again on each bind, before bindUI applies the new values.
        identityLayout?.changeEnabledState(
            groupRoleEnabled = true,
            wealthEnabled = true,
            charmEnabled = true,
            activityLvEnable = true
        )
        identityLayout?.bindUI(
            wealthLv = userInfo.wealthLv,
            charmLv = userInfo.charmLv,
            groupRole = userInfo.role,
            medals = userInfo.medalsIcon,
            agent = userInfo.agent,
            service = userInfo.server,
            activityLv = userInfo.activityLv
        )
    }

}
