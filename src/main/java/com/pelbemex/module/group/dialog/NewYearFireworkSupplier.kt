/*
 * Returns a value or performs a side effect for one of several dialogs, chosen by kind, and casts
 * target to the type that kind expects. Kinds 0, 2, 3 and 4 act and return Unit. Kinds 1, 5 and 6
 * build and return an adapter. Kind 7 looks up a view, and any other kind reads a red packet from
 * the fragment arguments. A target of the wrong type for its kind throws ClassCastException.
 */
package com.pelbemex.module.group.dialog

import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupRole
import app.api.GroupApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.dialog.adapter.BSGroupMoreAdapter
import com.pelbemex.module.group.dialog.adapter.GroupInfoLargeMedalAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.talsavel.http.transformers.SchedulersTransformer
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Consolidated supplier lambdas for several dialogs. */
class NewYearFireworkSupplier(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { // firework countdown finished
            val fragment = target as NewYearFireworksFragment
            // The countdown is hidden through safe calls, so a missing binding skips only this
            // step, and the toast and delayed dismiss still run.
            fragment.binding?.timeCountDownTv?.setGone()
            ToastHelper.showToastRes(GroupStrings.new_year_fire_work_end)
            // dismissAfterDelay runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed before the delay ends.
            fragment.lifecycleScope.launch { fragment.dismissAfterDelay() }
            Unit
        }
        1 -> { // relationship pager adapter
            val fragment = target as SwitchRelationshipDialogFragment
            // The bound method reference lets the pager adapter pass selections back to this
            // fragment.
            val selectedRef = fragment::handleRelationshipSelected
            SwitchRelationshipPagerAdapter(fragment, selectedRef)
        }
        2 -> { // forward the dice message
            val dice = target as CGCDice
            postEvent(dice)
            Unit
        }
        3 -> { // forward the number message
            val numberMsg = target as CGCNumber
            postEvent(numberMsg)
            Unit
        }
        4 -> { // clean the group's charm values
            val adapter = target as BSGroupMoreAdapter
            val gid = getCurrentGroupId()
            val role = getCurrentGroupRole()
            // The charm reset request is sent only for a positive group id and a role value of at
            // least 2. Otherwise nothing is sent, and Unit is still returned.
            if (gid > 0L && role >= 2) {
                val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("gid", gid)
                // The response is bound to the adapter's context with bindActivityMainThread, and
                // errors go to the default catch handler. Each emitted result goes to
                // RoomDialogActions with kind 17.
                ServiceHelper.transformResponse(
                    SchedulersTransformer.Companion,
                    GroupApi.getApi().clearGroupCharm(params),
                    "cleanCharmByGroup(...)"
                ).bindActivityMainThread(adapter.context)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = RoomDialogActions(17))
            }
            Unit
        }
        5 -> { // BottomSheetBroadcastGiftBuilder
            val builder = target as BottomSheetBroadcastGiftBuilder
            val adapter = PopupSelectedCountAdapter()
            // The click listener is attached before the adapter is returned, so callers receive an
            // adapter that already handles clicks.
            adapter.setOnItemClickListener(GiftSheetActionListener(adapter, builder, 0))
            adapter
        }
        6 -> { // BottomSheetGroupInfoBuilder
            val builder = target as BottomSheetGroupInfoBuilder
            val adapter = GroupInfoLargeMedalAdapter()
            adapter.setOnItemClickListener(GiftSheetActionListener(adapter, builder, 4))
            adapter
        }
        7 -> { // luck recorder list view
            val fragment = target as LuckRewardRecorderDialog
            // Returns null when the fragment has no view yet or no view with that id exists.
            fragment.view?.findViewById<RecyclerView?>(GroupViewIds.luck_recorder_recycler_view)
        }
        else -> { // red packet from the arguments
            val fragment = target as OpenRedPacketDialogFragment
            val redPacketInfo: RedPacketBean?
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                redPacketInfo = fragment.arguments?.let { RedEnvelopeParcelUtils.getRedPacket(it) }
            } else {
                redPacketInfo = fragment.arguments?.getParcelable<RedPacketBean>("red_packet_key")
            }
            redPacketInfo
        }
    }
}
