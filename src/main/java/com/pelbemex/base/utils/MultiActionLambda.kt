package com.pelbemex.base.utils

import android.view.View
import app.api.GroupApi
import com.pelbemex.base.R
import com.pelbemex.base.dialog.nobility.NobilityPaymentSheet
import com.pelbemex.base.exts.MultiActionCallback
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.custom.paivate.CpInvitationMessageProvider
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaion
import com.pelbemex.module.group.box.LuckyBagPasswordCallback
import com.pelbemex.module.group.box.LuckyBagPasswordDialogBuilder
import com.pelbemex.module.mine.center.bg.ProfileBackgroundActivity
import com.pelbemex.module.mine.center.fragments.AgencyClickAction
import com.pelbemex.module.mine.center.fragments.ProfileCenterUserFragment
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.UserCenterItemAgency
import com.pelbemex.service.entity.noble.Nobility
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * Shared single-argument callback; [kind] selects which action runs with the captured values:
 * - 0: the relationship invitation dialog reports a new state; it is stored in the message and
 *   the card is rebound;
 * - 6: the discount of a noble to give arrived; the payment sheet in give mode opens;
 * - 11: the send button of the password lucky bag dialog, acting on the state it shows;
 * - 16: a profile background was saved;
 * - 17: a tap on the agency block of the profile page;
 * - 27: a row of the moment forward dialog: 0 (forward) runs the first action, 1 (quote) the
 *   second, -1 (the forward row of a moment already forwarded) the third.
 */
class MultiActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(first, second, third, null, kind)

    /**
     * Kind second, then the two values it acts on.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) :
        this(first, second, third, null, kind)

    constructor(
        holder: ViewHolder?,
        invitation: RPCCPInvitaion,
        message: UiMessage?,
        provider: CpInvitationMessageProvider,
    ) : this(holder, invitation, message, provider, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as Int
                val invitation = second as RPCCPInvitaion
                val message = third as UiMessage?
                // The card reads its status from extra, so the new state is written there before
                // the holder is bound again.
                invitation.extra = state.toString()
                (fourth as CpInvitationMessageProvider).bindMessageContentViewHolder(
                    first as ViewHolder?, first as ViewHolder?, invitation, message, 0, null, null,
                )
            }
            6 -> {
                val discount = value as Nobility
                val fragment = first as ChatFriendsFragment
                val friend = second as Friend
                val nobility = third as Nobility
                // Confirming buys the chosen noble for the friend: MultiActionCallback kind 3 sends
                // nobleid from nobility and the payment from the discount.
                val onConfirm = MultiActionCallback(nobility, friend, discount, fragment, 3)
                NobilityPaymentSheet(fragment.requireContext(), discount, true, friend.nickname ?: "") {
                    onConfirm.invoke(it)
                }
                    .setStyle(
                        if (discount.isSubDiscount) R.style.Room_Bottom_Sheet_Style680
                        else R.style.Room_Bottom_Sheet_Style518
                    )
                    .show()
            }
            11 -> {
                val view = value as View
                val builder = second as LuckyBagPasswordDialogBuilder
                val dialog = third as QMUIDialog
                // The tag holds the state last shown: 2 is the success screen, 1 a running
                // countdown, 4 a bag that can be opened now; anything else shows the password.
                when (view.tag as? Int) {
                    2 -> dialog.dismiss()
                    1 -> Unit
                    4 -> builder.showState(3, builder.luckyBag)
                    else -> GroupApi.getApi()
                        .getLuckyBagGrab(
                            mapOf("gid" to builder.groupId, "bagid" to builder.bagId, "password" to builder.password)
                        )
                        .compose(SchedulersTransformer())
                        .subscribeWithDefaults(onNext = LuckyBagPasswordCallback(builder, 1))
                }
            }
            16 -> {
                val onUpdated = first as () -> Unit
                val background = second as String
                val activity = third as ProfileBackgroundActivity
                activity.selectedBackground = background
                // Only the saved background keeps the in-use mark.
                activity.adapter?.let { adapter ->
                    adapter.data.forEach { it.use = it.background == background }
                    adapter.notifyDataSetChanged()
                }
                onUpdated.invoke()
            }
            17 -> {
                val guild = first as UserCenterItemAgency
                val fragment = third as ProfileCenterUserFragment
                // A member opens the agency page; a user without an agency applies to join it.
                if (guild.joined == 1) {
                    LinkManager.instance.dynamicUrlToAppWebView("hostSystemApply")
                } else if (UserUtils.getCurrentUser()?.guild_id == 0L) {
                    AgencyClickAction(fragment, guild).invoke()
                }
            }
            27 -> {
                when (value as Int) {
                    0 -> (first as () -> Unit).invoke()
                    1 -> (second as () -> Unit).invoke()
                    -1 -> (third as () -> Unit).invoke()
                }
            }
        }
    }
}
