/*
 * Runs one deferred UI action chosen by kind, casting target to the type that action needs and
 * using value as a position, resource id or request parameter. Kinds 0, 2, 3 and the fallback send
 * a request through GroupApi or UserApi and run it through SchedulersTransformer. Their result
 * goes to a callback object built from value. Kinds 1, 4 and 5 act on the target directly. Every
 * branch returns Unit, so the Any? result carries no data. A target of the wrong type for its kind
 * fails at the cast with ClassCastException.
 */
package com.pelbemex.app

import android.widget.TextView
import app.api.GroupApi
import app.api.UserApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.LayoutParamsAction
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.group.broadcast.BroadcastActivity
import com.pelbemex.module.group.broadcast.BroadcastMineActivity
import com.pelbemex.module.group.dialog.lottery.LotteryDialog
import com.pelbemex.module.group.setting.SettingRowHandler
import com.pelbemex.module.login.login.fill.FillDataActivity
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import com.talsavel.http.transformers.SchedulersTransformer
import kotlin.jvm.functions.Function0
import io.rong.imkit.widget.adapter.ViewHolder
import com.pelbemex.base.exts.bindLifecycle

/**
 * Any kind outside 0 to 5 falls to the profile-completion branch, so target must then be a
 * FillDataActivity.
 */
class ClickActionHandler(
    val target: Any?,
    val value: Int,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Accepts the invite using the gid and token carried by the message. Errors are
                // caught before subscribing, and the success value goes to LayoutParamsAction
                // together with value.
                val free = target as IMInviteMemberFree
                GroupApi.getApi().acceptMemberInvite(
                    mapOf(
                        "gid" to free.gid,
                        "accept" to true,
                        "token" to free.token
                    )
                ).compose(SchedulersTransformer())
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = LayoutParamsAction(value, 2))
                return Unit
            }

            1 -> {
                val holder = target as ViewHolder
                // Here value is a background resource id for rc_content, and the text colour is
                // reset to black. getView may give null, hence the safe call.
                holder.setBackgroundRes(ChatResourceIds.rc_content, value)
                val view = holder.getView<TextView>(ChatResourceIds.rc_text)
                view?.setTextColor(ContextUtils.getColorRes(ChatColor.black))
                return Unit
            }

            2 -> {
                val activity = target as BroadcastActivity
                // value is a position in broadcastAdapter.data. The item there must be a Broadcast
                // and the index must be in range, or the lookup or cast throws before any request
                // is sent. The request is bound to the activity's lifecycle, and
                // ChatActionCallback receives the activity, the position and tag 4.
                GroupApi.getApi().removeBroadcast(
                    mapOf("id" to (activity.broadcastAdapter.data[value] as Broadcast).id)
                ).compose(SchedulersTransformer())
                    .bindLifecycle(activity)
                    .subscribeWithDefaults(onNext = ChatActionCallback(activity, value, 4))
                return Unit
            }

            3 -> {
                // Same flow as kind 2, but it reads the adapter of BroadcastMineActivity and gives
                // ChatActionCallback tag 5.
                val activity = target as BroadcastMineActivity
                GroupApi.getApi().removeBroadcast(
                    mapOf("id" to (activity.adapter.data[value] as Broadcast).id)
                ).compose(SchedulersTransformer())
                    .bindLifecycle(activity)
                    .subscribeWithDefaults(onNext = ChatActionCallback(activity, value, 5))
                return Unit
            }

            4 -> {
                val dialog = target as LotteryDialog
                // value is passed unchanged to drawLottery.
                dialog.drawLottery(value)
                return Unit
            }

            5 -> {
                (target as SettingRowHandler).invoke(value)
                return Unit
            }

            else -> {
                // value is sent as gender. The other fields are read from the activity and
                // viewModel2 at this moment, plus the cached share-trace string. The callback
                // takes value before activity, the reverse of kinds 2 and 3, with tag 18.
                val activity = target as FillDataActivity
                UserApi.getApi().completeUserProfile(
                    mapOf(
                        "avatarurl" to activity.avatarUrl.get(),
                        "nickname" to activity.nickname.get(),
                        "gender" to value,
                        "birthday" to activity.birthday.get(),
                        "countryid" to activity.viewModel2.regionId.value,
                        "shareTraceParams" to KvCacheExt.getCachedString("cache_app_share_trace"),
                        "couponCode" to activity.couponCode.get(),
                        "inviteCode" to activity.viewModel2.inviteCode.value
                    )
                ).compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .dropOverflow()
                    .subscribeWithDefaults(onNext = ChatActionCallback(value, activity, 18))
                return Unit
            }
        }
    }
}
