/*
 * Routes one single-argument callback to one of ten handlers chosen by dispatchType, with the
 * other three fields carrying that handler's group id or index, its main object and its extra
 * object. Branch 0 stores a fetched red-envelope config into the shared maps of
 * IMRedEnvelopeConfigManager and a state flow. Branch 1 turns a config, or the cached one, into a
 * bottom sheet of choices. The remaining branches cast the fields back to their types and forward
 * to lottery, seat, video list, animation and picture views. No branch checks types before
 * casting, so the constructor arguments must match what the chosen branch expects.
 */
package com.pelbemex.base.global

import com.pelbemex.service.entity.BoxReward
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.cache.RedEnvelopeClickHandler
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.IMRedEnvelopeEntryHelper
import com.pelbemex.module.chat.im.ChooseTypeClickListener1
import com.pelbemex.module.chat.im.ChooseTypeClickListener2
import com.pelbemex.module.chat.im.ChooseTypeClickListener3
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.lottery.LotteryDialog
import com.pelbemex.module.group.dialog.lottery.LotteryResultDialog
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.video.VideoSuggestAdapter
import com.pelbemex.module.group.video.VideoSuggestBottomSheet
import com.pelbemex.module.group.widget.MagicBoxNewLayout
import com.pelbemex.module.group.widget.seat.BaseSeatLayout
import com.pelbemex.module.login.web.LocalWebViewActivity
import com.pelbemex.module.login.web.LocalWebViewHandler
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.module.login.web.WebViewAnimCallback
import com.pelbemex.module.login.web.WebViewLambda
import com.pelbemex.module.login.web.WebViewStateCallback
import com.pelbemex.service.entity.RandomLottery
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.pelbemex.service.entity.SeatInfo
import com.tencent.qgame.animplayer.util.ScaleType
import com.almefen.module.moment.widget.pic.PicsLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.util.Locale

/**
 * Holds all four values unchanged for the object's life; the secondary constructors only reorder
 * their arguments into this one.
 */
class CallbackDispatcher2 private constructor(
    @JvmField val dispatchType: Int,
    @JvmField val intArg: Int,
    @JvmField val refArg: Any?,
    @JvmField val extraArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds branch 0: groupId goes to intArg, the state flow to refArg and the optional follow-up
     * callback to extraArg.
     */
    constructor(
        groupId: Int,
        ref: MutableStateFlow<RedEnvelopeImConfigResponse?>,
        callback: Function1<Any?, Any?>?,
    ) : this(0, groupId, ref, callback)

    /**
     * Both four-argument constructors fill the same fields and differ only in where the Int sits,
     * which keeps their JVM signatures distinct; the last argument picks the branch.
     */
    constructor(
        context: Any?, groupId: Int, callback: Any?, dispatchType: Int
    ) : this(dispatchType, groupId, context, callback)

    constructor(
        context: Any?, callback: Any?, groupId: Int, dispatchType: Int
    ) : this(dispatchType, groupId, context, callback)

    /**
     * Returns Unit for branches 0 to 4, 7 and 8, and the called method's result for 5, 6 and the
     * fallback; an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchType) {
            0 -> {
                (p1 as RedEnvelopeImConfigResponse).also {
                    // Mirrors the success path of IMRedEnvelopeConfigManager.fetchConfig: record
                    // the fetch time, publish the response, drop the finished request from
                    // activeRequests, then tell the caller.
                    val groupId = intArg
                    val ref = refArg as MutableStateFlow<RedEnvelopeImConfigResponse?>
                    val callback = extraArg as Function1<Any?, Any?>?
                    IMRedEnvelopeConfigManager.lastFetchTimes.put(groupId,
                        System.currentTimeMillis()
                    )
                    // The response replaces whatever the flow held, so collectors of ref see it
                    // before callback runs.
                    ref.update { _ -> it }
                    IMRedEnvelopeConfigManager.activeRequests.remove(groupId)
                    callback?.invoke(it)
                }
                Unit
            }

            1 -> {
                // A null response is allowed here; the cached config below stands in for it.
                val v = p1 as RedEnvelopeImConfigResponse?
                (extraArg as RedEnvelopeClickHandler).also { clickHandler: RedEnvelopeClickHandler ->
                    // The config request has ended, so its loading dialog closes.
                    IMRedEnvelopeEntryHelper.loadingDialog?.dismiss()
                    try {
                        // Closes a sheet left open by an earlier run of this branch; an exception
                        // while dismissing is ignored and the reference is cleared anyway.
                        IMRedEnvelopeEntryHelper.imCallback?.dismiss()
                    } catch (e: Exception) {}
                    IMRedEnvelopeEntryHelper.imCallback = null
                    // getCachedConfig also creates an empty state for intArg when none exists, so
                    // the fallback stays null until a fetch for that id has succeeded.
                    val config =
                        v ?: IMRedEnvelopeConfigManager.getCachedConfig(intArg)
                    val actions = mutableListOf<BottomActionItem>()
                    (refArg as Context).also { context ->
                        if (config != null) {
                            // Only the first item of each subType is used, and the sheet lists
                            // them in subType order 1, 2, 3 whatever their order in config.items.
                            // Each title joins the type name with the count string formatted from
                            // item.times in Locale.ENGLISH, so times 3 renders with the same
                            // digits on every device locale.
                            config.items.firstOrNull { it.subType == 1 }?.let { item ->
                                actions.add(
                                    BottomActionItem(
                                        "${ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_title_lucky_draw)}${
                                            String.format(
                                                Locale.ENGLISH,
                                                ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_count),
                                                item.times
                                            )
                                        }", ChooseTypeClickListener1(
                                        context,
                                        intArg,
                                        config,
                                        item,
                                        clickHandler
                                    )
                                    )
                                )
                            }
                        }

                        if (config != null) {
                            config.items.firstOrNull { it.subType == 2 }
                                ?.let { item ->
                                    actions.add(
                                        BottomActionItem(
                                            "${ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_title_random)}${
                                                String.format(
                                                    Locale.ENGLISH,
                                                    ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_count),
                                                    item.times
                                                )
                                            }", ChooseTypeClickListener2(
                                                context,
                                                intArg,
                                                config,
                                                item,
                                                clickHandler
                                            )
                                        )
                                    )
                                }
                        }
                        if (config != null) {
                            config.items.firstOrNull { it.subType == 3 }
                                ?.let { item ->
                                    actions.add(
                                        BottomActionItem(
                                            "${ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_title_standard)}${
                                                String.format(
                                                    Locale.ENGLISH,
                                                    ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_count),
                                                    item.times
                                                )
                                            }", ChooseTypeClickListener3(
                                                context,
                                                intArg,
                                                config,
                                                item,
                                                clickHandler
                                            )
                                        )
                                    )
                                }
                        }

                        // A missing config gives a toast; a config with no item of subType 1, 2 or
                        // 3 leaves actions empty and shows nothing at all.
                        if (config == null) {
                            ToastHelper.showToastRes(ChatStrings.str_api_code_1)
                        } else {
                            if (actions.isNotEmpty() && !ContextUtils.isContextDead(context)) {
                                AppBottomSheetBuilder(context).apply {
                                    // With no cancel row and cancelable off, the sheet closes only
                                    // through one of its actions or a dismiss call such as the one
                                    // at the start of this branch.
                                    showCancel = false
                                    cancelable = false
                                    actions.forEach { addAction(it) }
                                    // The context is checked again just before show, so a context
                                    // that died while the sheet was built gets no window; the
                                    // shown dialog is kept in imCallback for the next run to
                                    // dismiss.
                                    if (!ContextUtils.isContextDead(
                                            context
                                        )
                                    ) {
                                        IMRedEnvelopeEntryHelper.imCallback = setStyle(DialogStyle.Custom95F_Style).show()
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }

            // Shows the result of the RandomLottery in refArg on the Context passed as p1; the
            // dialog's action hands the LotteryDialog from extraArg, intArg and 4 to
            // ClickActionHandler.
            2 -> {
                (p1 as Context).also {
                    (extraArg as LotteryDialog).also { cd ->
                        LotteryResultDialog(
                            it, refArg as RandomLottery, { ClickActionHandler(
                                cd, intArg, 4
                            ).invoke() }
                        ).apply { setMaxPercent(1.0f) }
                            .create(StyleRes.Custom00F_Style_Full)
                            .show()
                    }
                }
                Unit
            }

            // Error path: p1 must be a Throwable. The pending key in extraArg is removed only while
            // it is still the pending one, and the toast appears only when intArg is 1.
            3 -> {
                (p1 as Throwable).also {
                    val fragment = refArg as RCVSFragment
                    // The failed join no longer waits; extraArg names the request.
                    val key = extraArg as String
                    // For example, if another join started after this one, pendingJoinSeat no
                    // longer renders as key and the newer pending join stays set.
                    if (fragment.pendingJoinSeat?.toString() == key) {
                        fragment.pendingJoinSeat = null
                    }
                    if (intArg == 1) {
                        ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                    }
                }
                Unit
            }

            // intArg is a position in adapter.data and must still be valid when the callback runs,
            // otherwise removeAt throws IndexOutOfBoundsException.
            4 -> {
                (extraArg as VideoSuggestBottomSheet).also { callback ->
                    ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
                    (refArg as VideoSuggestAdapter).also { adapter ->
                        adapter.data.removeAt(intArg)
                        // The item leaves the data list before notifyItemRemoved, so the adapter's
                        // count already matches what RecyclerView expects; updateCount runs after
                        // both.
                        adapter.notifyItemRemoved(intArg)
                        callback.updateCount()
                    }
                }
                Unit
            }

            // The layout shows the dialog on its own context; p1 must still be a Context.
            5 -> {
                // The cast only checks the argument's type and throws on anything else; the value
                // itself is not used.
                p1 as Context
                (refArg as MagicBoxNewLayout).showWinDialog(intArg, extraArg as List<BoxReward>)
            }

            // Passes p1 through as the third argument; a null p1 throws NullPointerException at
            // p1!! before the layout is called.
            6 -> {
                (refArg as BaseSeatLayout).handleMicOnResult(
                    extraArg as SeatInfo,
                    intArg,
                    p1!!
                )
            }

            7 -> {
                // refArg is the animation file, and intArg == 1 becomes the Boolean flag for
                // create. The first callback's result is compared with true, so a null or false
                // result both count as false.
                Mp4AnimView.create(
                    p1 as Context,
                    refArg as File,
                    { type, error -> WebViewStateCallback(extraArg as LocalWebViewActivity, 0)(type, error) == true },
                    LocalWebViewHandler(extraArg as LocalWebViewActivity, 1),
                    intArg == 1,
                    ScaleType.FIT_CENTER
                )
                Unit
            }

            8 -> {
                // Same as branch 7 but with WebViewActivity and its own callback types; both
                // helpers are created on each call from the same activity in extraArg.
                Mp4AnimView.create(
                    p1 as Context,
                    refArg as File,
                    { type, error -> WebViewLambda(extraArg as WebViewActivity, 0)(type, error) == true },
                    WebViewAnimCallback(extraArg as WebViewActivity, 2),
                    intArg == 1,
                    ScaleType.FIT_CENTER
                )
                // Any dispatchType outside 0 to 8 falls through to the PicsLayout branch below,
                // where p1 may be null.
                Unit
            }

            else -> {
                (refArg as PicsLayout).onImageItemClick(
                    extraArg as ImageView, intArg, p1 as View?
                )
            }
        }
    }
}
