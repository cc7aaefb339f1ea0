/*
 * Routes a result to one of several screens by type. A vote config change toasts and refreshes the
 * vote dialog. Paged list results fill the finger-record or mic-invite adapters. A chat flag
 * scrolls to the bottom or shows the new-message hint. New Year config is cached and its resources
 * are checked. Any other type treats the input as a moment-details load error. Each branch casts
 * both any and owner to the types it expects, so a mismatched pair throws ClassCastException.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.cache.DLManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.BsFingerRecordsBinding
import com.pelbemex.module.group.databinding.BsMicInviteUserLayoutBinding
import com.pelbemex.module.group.dialog.finger.BSFingerRecordAdapter
import com.pelbemex.module.group.dialog.finger.FingerRecordsDialog
import com.pelbemex.module.group.dialog.invite.BSMicInviteAdapter
import com.pelbemex.module.group.dialog.invite.MicInviteDialog
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.video.ActionDispatcher
import com.pelbemex.module.group.viewmodels.DLInfoCallback
import com.pelbemex.module.group.viewmodels.NewYear2026Manager
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.app.NewYearNotify
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.talsavel.http.BaseListResult
import com.almefen.module.moment.details.MomentDetailsActivity
import com.blankj.utilcode.util.StringUtils

class GroupDialogResultHandler(
    val type: Int,
    val owner: Any,
    val isRefresh: Boolean,
) : (Any?) -> Any? {

    /**
     * Same fields in reversed argument order, for callers passing isRefresh first.
     */
    constructor(isRefresh: Boolean, owner: Any, type: Int) : this(type, owner, isRefresh)

    /**
     * Every branch returns Unit, so the return value carries no data.
     */
    override fun invoke(any: Any?): Any? = when (type) {
        0 -> {
            val changed = any as IMGroupConfigChanged
            val dialog = owner as VoteDialogFragment
            ToastHelper.showToastRes(R.string.str_app_operate_success)
            if (isRefresh) {
                // A refresh re-renders the vote dialog: state 0 shows waiting, any other state
                // shows ready; the changed config itself is never read.
                if (dialog.state == 0) {
                    dialog.showWaitingState()
                } else {
                    dialog.showReadyState()
                }
            }
            Unit
        }

        1 -> {
            val result = any as BaseListResult<*>
            val dialog = owner as FingerRecordsDialog
            // A blank cursor marks the first page, so old rows are cleared before adding; e.g. a
            // null or "  " cursor clears, and "abc" appends.
            val isFirst = StringUtils.isTrimEmpty(dialog.cursor)
            val adapter = dialog.adapter
            if (isFirst) adapter.data.clear()
            // A null list adds nothing; the cast to Collection<Nothing> only satisfies addData's
            // generic parameter.
            result.list?.let { adapter.addData(it as Collection<Nothing>) }
            val binding = dialog.binding as BsFingerRecordsBinding
            binding.refreshLayout.finishRefreshLoad(isRefresh, result.hasMore)
            adapter.showEmptyView(
                topPadding = scaleWidth(10))
            // The response's scroll value becomes the cursor for the next page request.
            dialog.cursor = result.scroll
            Unit
        }

        2 -> {
            val result = any as BaseListResult<*>
            val dialog = owner as MicInviteDialog
            // Here keyword acts as the page cursor: blank means first page, and it is overwritten
            // with result.scroll below.
            val isFirst = StringUtils.isTrimEmpty(dialog.keyword)
            val adapter = dialog.adapterLazy.value as BSMicInviteAdapter
            if (isFirst) adapter.data.clear()
            result.list?.let { adapter.addData(it as Collection<Nothing>) }
            val binding = dialog.binding as BsMicInviteUserLayoutBinding
            binding.inviteRefresh.finishRefreshLoad(isRefresh, result.hasMore)
            adapter.showEmptyView(
                textRes = R.string.str_invite_audience_empty_page,
                topPadding = scaleWidth(10))
            dialog.keyword = result.scroll
            Unit
        }

        3 -> {
            val imRecordExists = any as Boolean
            val fragment = owner as RCVSFragment

            // A non-refresh result with a live activity may show the new-message hint; a refresh
            // or a detached fragment scrolls to the bottom instead.
            if (!isRefresh && fragment.activity != null) {
                // Hint at new messages only when nobody is mentioned and the list is not at the bottom
                if (RCChatManager.getInstance().atRecords.isEmpty() && imRecordExists) {
                    // Comparing with != true also treats a null currentFragment as not at the
                    // bottom.
                    if (fragment.currentFragment?.isAtBottom() != true) {
                        fragment.activity?.findViewById<ChatWhoAtLayout>(R.id.roomWhoAt)?.showNewMessage()
                    }
                }
            } else {
                fragment.currentFragment?.scrollToBottom()
            }
            Unit
        }

        4 -> {
            val info = any as NewYear2026Info
            // The config is cached globally before the owner callback receives it.
            NewYear2026Manager.cachedConfig = info
            (owner as (Any?) -> Any?).invoke(info)

            // Pre-download the countdown animation and both firework resources
            val gifMp4Url = info.countdownAnimation ?: ""
            val gifMp4Info = DLInfo(
                gifMp4Url,
                ChatCacheDirectories.getInstance().downDirectory,
                10, "DL_GIFT_MP4_"
            )
            // The three checks differ only in URL, numeric tag, DLInfoCallback index 0 to 2 and
            // ActionDispatcher code 4 to 6; a missing URL is passed as an empty string.
            DLManager.getInstance().checkDLInfoCached(
                gifMp4Info,
                DLInfoCallback(0, gifMp4Info),
                { ActionDispatcher(4).invoke(it) },
            )

            val normalUrl = info.normalFirework?.svga ?: ""
            val normalInfo = DLInfo(
                normalUrl,
                ChatCacheDirectories.getInstance().downDirectory,
                12, "DL_GIFT_MP4_"
            )
            DLManager.getInstance().checkDLInfoCached(
                normalInfo,
                DLInfoCallback(1, normalInfo),
                { ActionDispatcher(5).invoke(it) },
            )

            val premiumUrl = info.advancedFirework?.svga ?: ""
            val premiumInfo = DLInfo(
                premiumUrl,
                ChatCacheDirectories.getInstance().downDirectory,
                13, "DL_GIFT_MP4_"
            )
            DLManager.getInstance().checkDLInfoCached(
                premiumInfo,
                DLInfoCallback(2, premiumInfo),
                { ActionDispatcher(6).invoke(it) },
            )

            // The countdown notification is posted only for a non-refresh result while
            // isZeroTenSec holds.
            if (info.isZeroTenSec && !isRefresh) {
                val url = info.countdownAnimation ?: ""
                postEvent(NewYearNotify(svga = url))
            }
            Unit
        }

        else -> {
            // Moment details load failure
            val error = any as Throwable
            // The error is not inspected; the empty view is shown and loading is finished with
            // hasMore set to true.
            val activity = owner as MomentDetailsActivity
            activity.commentAdapter.showEmptyView(
                topPadding = scaleWidth(80))
            activity.binding.refreshLayout.finishRefreshLoad(isRefresh, true)
            Unit
        }
    }
}
