/*
 * Shows a rounded prompt with two modes, using the same two TextViews for both. bindAt shows a
 * mention prompt with a blue gradient, or hides the view when no name is given. showNewMessage
 * switches to a new-message prompt with a yellow gradient, but only while RCChatManager holds no
 * mention records. Both modes mark, in newMessageMap, the current message type that RCChatManager
 * reports as having something pending. showNewMessage also sets isShowNewMessage.
 */
package com.pelbemex.module.group.widget.chat

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.chat.RCChatManager

/**
 * 处理房间内@或者新消息提示
 */
class ChatWhoAtLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Reused in both modes: it holds the mentioning user's name, or the new-message label with an
     * icon at its end.
     */
    var atNicknameTv: TextView? = null

    // '@我'
    var atTipTv: TextView? = null

    // 是否展示 新消息
    var isShowNewMessage = false

    /**
     * These give the height of the nickname view and the minimum width of the whole row, both
     * scaled through scaleWidth.
     */
    private val baseHeight = scaleWidth(24)
    private val baseMinWidth = scaleWidth(84)

    // 是否有新消息
    val newMessageMap = mutableMapOf<Int, Boolean>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        minimumWidth = baseMinWidth

        // Seeds the three known message types with false so lookups for them find a value before
        // any prompt shows. Writes keyed by currentMessageType can add further keys.
        newMessageMap[RCChatManager.MESSAGE_ALL] = false
        newMessageMap[RCChatManager.MESSAGE_CHAT] = false
        newMessageMap[RCChatManager.MESSAGE_GIFT] = false

        // 创建别人的昵称view
        val nicknameTv = TextView(context)
        nicknameTv.id = GroupViewIds.cwal_at_nickname
        nicknameTv.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            baseHeight
        ).apply {
            marginStart = scaleWidth(12)
        }
        nicknameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        nicknameTv.setTextColor(ColorRes2.white.getColorRes())
        nicknameTv.gravity = Gravity.CENTER_VERTICAL
        nicknameTv.maxLines = 1
        nicknameTv.ellipsize = TextUtils.TruncateAt.END

        this.atNicknameTv = nicknameTv
        addView(nicknameTv)

        // @我
        val atMeTv = TextView(context)
        atMeTv.id = GroupViewIds.cwal_at_tips
        atMeTv.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = scaleWidth(3)
            marginEnd = scaleWidth(12)
        }
        atMeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        atMeTv.setTextColor(ColorRes2.white.getColorRes())
        atMeTv.text = GroupStrings.str_app_at_me.getStringRes()
        atTipTv = atMeTv
        addView(atMeTv)

    }

    /**
     * @某人 触发
     */
    fun bindAt(nickname: String?) {
        // A null or empty name clears the text and hides the whole row; newMessageMap is left
        // unchanged in that case.
        if (nickname.isNullOrEmpty()) {
            atNicknameTv?.text = ""
            setGone()
        } else {
            atNicknameTv?.text = nickname
            // Removes the end icon that showNewMessage may have set and restores the tip text it
            // blanks, so the mention look is complete whichever mode came before.
            atNicknameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            atTipTv?.text = GroupStrings.str_app_at_me.getStringRes()
            // 蓝色渐变
            setGradientRadiusBackground(
                colors = intArrayOf(ColorRes2.c_FF19CEE6, ColorRes2.c_FF616EFF),
                radius = GroupDimens.dp32,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            setVisible()
            newMessageMap[RCChatManager.getInstance().currentMessageType] = true
        }
    }

    /**
     *  显示 new Message
     */
    fun showNewMessage() {
        // 是否有人 @ 我
        val atRecords = RCChatManager.getInstance().atRecords
        // 房间都有人@我啦，
        if (atRecords.isNotEmpty()) {
            // While mention records exist, the new-message look is not applied, so a mention
            // prompt on screen keeps its text and colour; only the flags are updated.
            isShowNewMessage = true
            newMessageMap[RCChatManager.getInstance().currentMessageType] = true
            return
        }
        // 显示 New Message
        atTipTv?.text = ""
        atNicknameTv?.text = GroupStrings.str_app_new_message.getStringRes()
        atNicknameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            GroupDrawables.new_message.getAppDrawable(), null
        )
        atNicknameTv?.gravity = Gravity.CENTER
        atNicknameTv?.compoundDrawablePadding = scaleWidth(4)
        // 黄色渐变
        setGradientRadiusBackground(
            colors = intArrayOf(ColorRes2.c_FFE6CB19, ColorRes2.c_FFFFA861),
            radius = GroupDimens.dp32,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        setVisible()
        isShowNewMessage = true
        newMessageMap[RCChatManager.getInstance().currentMessageType] = true
    }
}
