/*
 * Builds the PK invite dialog from either a user invite or a group invite and wires its two
 * buttons to PKInviteClickHandler. onBindDialog fills the shared views from whichever invite is
 * present and records its pkId, which the accept handler reads when reporting. While the builder
 * is subscribed to the event bus, an IMPKStart message for the same pkid cancels the dialog from a
 * background thread.
 */
package com.pelbemex.module.group.pk

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.DialogPkInviteBinding
import com.pelbemex.service.entity.im.msg_10.IMPKInviteUser
import com.pelbemex.service.entity.im.msg_30.IMPKInviteGroup
import com.pelbemex.service.entity.im.msg_30.IMPKStart
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PKInviteDialogBuilder(
    mContext: Context,
    val groupId: Long,
    val inviteUser: IMPKInviteUser? = null,
    val inviteGroup: IMPKInviteGroup? = null
) : BaseQMUIDialogBuilder<PKInviteDialogBuilder, DialogPkInviteBinding>(
    mContext, DialogPkInviteBinding::inflate
), EventBusSubscriber {

    /**
     * Holds the subscription of the accept button's report request; PKInviteClickHandler assigns
     * it and onDialogShow disposes it.
     */
    var requestDisposable: Disposable? = null

    /**
     * Stays 0 until onBindDialog finds an invite; with neither invite set, the report is sent with
     * pkid 0.
     */
    var pkId = 0

    override fun onBindDialog(dialog: QMUIDialog, parent: QMUIDialogView, context: Context?, vb: DialogPkInviteBinding?) {
        super.onBindDialog(dialog, parent, context, vb)
        // Relies on the base class having inflated the binding before this runs; a null binding
        // throws here.
        val binding = this.binding!!
        binding.background.setImageResource(GroupDrawables.bg_pk_invite)
        binding.vs.setImageResource(GroupDrawables.ic_invite_gift_border)
        // The user and group blocks write the same views, so if both invites are given, the group
        // block runs second and overwrites the user values and pkId.
        if (inviteUser != null) {
            pkId = inviteUser.pkid
            binding.avatar.loadWithGrayBackground(inviteUser.avatarurl)
            binding.avatarBorder.setStrokeRoundBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp0, GroupDimens.dp2, 1)
            binding.nickname.text = inviteUser.nickname
            binding.country.loadCountryIcon(inviteUser.countryIcon)
            binding.id.text = formatIdLabel(inviteUser.duid)
            binding.identity.bindUI(
                inviteUser.wealthLv,
                inviteUser.charmLv,
                agent = inviteUser.agent,
                service = inviteUser.server,
                nobleIdLv = inviteUser.nobleLvId,
                nobleIcon = inviteUser.nobleUrl,
                activityLv = inviteUser.activityLv
            )
            binding.gift.loadWithGrayBackground(inviteUser.giftImage)
            binding.gold.text = inviteUser.giftGold.toString()
        }

        if (inviteGroup != null) {
            pkId = inviteGroup.pkid
            binding.avatar.loadRoomIcon(inviteGroup.logourl)
            binding.avatarBorder.setStrokeRoundBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp12, GroupDimens.dp2, 0)
            binding.nickname.text = inviteGroup.name
            binding.country.loadCountryIcon(inviteGroup.countryIcon)
            binding.id.text = formatIdLabel(inviteGroup.dgid)
            // No identity data is bound for a group, so the row is hidden instead.
            binding.identity.setGone()
            binding.gift.loadWithGrayBackground(inviteGroup.giftImage)
            binding.gold.text = inviteGroup.giftGold.toString()
        }

        val btnColors = intArrayOf(ColorRes.c_1A8D8EFB, ColorRes.c_1AE191FF)
        val corners = GroupDimens.dp25
        binding.ignored.setGradientBackgroundWithDefaults(colors = btnColors, radiusRes = corners)
        // Each click creates a fresh handler: the default state 0 here cancels the dialog, and
        // state 1 on accept sends the report.
        binding.ignored.onClick { PKInviteClickHandler(this, dialog).invoke(it) }

        val btn2Colors = intArrayOf(ColorRes.c_FF8D8EFB, ColorRes.c_FFE191FF)
        binding.accept.setGradientBackgroundWithDefaults(colors = btn2Colors, radiusRes = corners)
        binding.accept.onClick { PKInviteClickHandler(this, dialog, 1).invoke(it) }
    }

    override fun onDialogShow() {
        unRegisterEventBus()
        requestDisposable?.dispose()
        release()
    }

    override fun onDialogCancel() {
        registerEventBus()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKStartEvent(msg: IMPKStart?) {
        msg ?: return
        try {
            // An event without pkInfo or pkid yields 0, which is dropped so that an invite whose
            // pkid is also 0 is never matched. For example, an event with pkid 42 cancels a dialog
            // built for a group invite with pkid 42 and is ignored for pkid 43.
            val pkid = msg.pkInfo?.pkid ?: 0
            if (pkid == 0) return
            if (pkid == inviteUser?.pkid || pkid == inviteGroup?.pkid) {
                // Copied into a local so the null check and the cancel use the same dialog
                // reference.
                val dialog = this.dialog
                if (dialog != null) {
                    try {
                        dialog.cancel()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                                " fromClazzName=" + PKInviteDialogBuilder::class.java.name
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogHelper.i("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                    }
                }
            }
        } catch (e: Exception) {
            // errors while handling the event are ignored
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }
}
