/*
 * Packs two unrelated callbacks into one class, chosen by mode. Each secondary constructor places
 * its arguments in the generic Any slots in its own order, and invoke casts them back. Mode 0
 * writes a secretary invitation's local state and redraws its holder. Mode 1 adds one emoji image
 * to the bottom sheet and gives it a click listener.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.dialog.EmojiBottomSheetBuilder
import com.pelbemex.module.group.dialog.EmojiClickListener
import com.pelbemex.service.entity.VipEmoji
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * 两种回调共用的类：mode 0 更新秘书邀请的本地状态，mode 1 向表情面板添加一个表情项
 */
class SecretaryInvitationOrEmojiAction(
    private val position: Int,
    private val subject: Any?,
    private val data: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val items: Any?,
    private val mode:Int
) : (Any) -> Unit {

    /**
     * invoke两种模式 调用的构造函数不同
     */
    constructor(
        localState: Int,
        provider: SecretaryInvitationProvider,
        message: RPCSecretaryInvitationMessage,
        invitation: IMSecretaryInvitation,
        uiMessage: UiMessage,
        holder: ViewHolder
    ):this(localState, invitation, provider, uiMessage, message, holder,0)

    /**
     * For mode 1, position is the emoji index. subject holds the context, data the emoji list,
     * target the builder, extra the layout-params ref and items gArray.
     */
    constructor(mContext: Context,
                position: Int,emoji:List<VipEmoji>,builder: EmojiBottomSheetBuilder,mParams:Ref.ObjectRef<ViewGroup.LayoutParams>,gArray:List<*>):this(position, mContext, emoji, builder, mParams, gArray,1)

    /**
     * 按模式分别处理
     */
    override fun invoke(v: Any) {
        when(mode){
            0->{
                // For mode 0, position holds the local state value. subject holds the invitation,
                // target the UiMessage, extra the message and items the holder.
                val inv = subject as IMSecretaryInvitation
                val msg=extra as RPCSecretaryInvitationMessage
                val h=items as ViewHolder
                // Unlike SecretaryInvitationExpireTask, the result of remove is not checked, so
                // the state write and the redraw run even if the id was already gone.
                SecretaryInvitationProvider.handledInvitationIds.remove(inv.invitationId)
                val ui = target as UiMessage
                val state = SecretaryInvitationProvider.parseLocalState(ui)
                if (SecretaryInvitationProvider.localStateCode(state) == 0) {
                    // The new state is stored only while the current state code is 0.
                    state.localState = position.toString()
                    SecretaryInvitationProvider.saveLocalState(ui, msg, state)
                }
                SecretaryInvitationProvider.refreshHolder(h, ui, inv)
            }
            else->{
                val mContext=subject as Context
                val emojis=data as List<VipEmoji>
                val bottomSheetBuilder=target as EmojiBottomSheetBuilder
                val mParamRef=extra as Ref.ObjectRef<ViewGroup.LayoutParams>
                val gArray=items as List<*>
                val image = ImageView(mContext)
                // Only the emoji at index 0 gets the solid_ffffff_40_shape background.
                if (position == 0) {
                    image.background =
                        ContextUtils.getAppDrawable(GroupDrawables.solid_ffffff_40_shape)
                }
                // position must be a valid index into emojis.
                val vipEmoji = emojis[position]
                // The tag joins title and level with a comma, for example "Smile,3" for title
                // Smile at vipLv 3.
                image.tag = "${vipEmoji.title},${vipEmoji.vipLv}"
                Glide.with(mContext).load(vipEmoji.icon.toString()).into(image)
                // The builder's binding must already exist, since it is forced non-null. All
                // images added this way share the same layout params from the ref.
                bottomSheetBuilder.binding!!.emojiContainer.addView(image, mParamRef.element)
                image.setOnClickListener(EmojiClickListener(image,bottomSheetBuilder,gArray,position))
            }
        }

    }
}
