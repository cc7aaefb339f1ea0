/*
 * Applies one page of a group member list response to one of three pickers, chosen by mode: 0 for
 * CaptainChooserSheet, 1 for GameSeatInviteDialog, and any other value for AddAdminBottomSheet.
 * Each branch first drops the response if requestId no longer matches the owner's current counter.
 * It then filters members into the owner's adapter with at most one row per uid, stores the
 * returned scroll cursor and works out hasNext. If the page added no rows while more remain, it
 * posts a MessageTask to the owner's root view; otherwise it finishes the refresh layout and sets
 * the empty view.
 */
package com.pelbemex.module.group.dialog.captain

import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.im.MessageTask
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.invite.GameSeatInviteDialog
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.BaseListListResult
import com.blankj.utilcode.util.StringUtils

/**
 * Built once per request and passed as onNext. The keyword parameter is compared with the returned
 * cursor; in mode 0, loadCandidates passes the scroll cursor the request was sent with, not the
 * search text.
 */
internal class CandidateResultHandler(
    private val requestId: Long,
    private val owner: BaseQMUIBottomSheetBuilder<*, *>,
    private val keyword: String?,
    private val refresh: Boolean,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                val data = result as BaseListListResult<GroupMemberInfo>
                // If mode does not match the owner's real type, this cast throws a
                // ClassCastException.
                val dialog = owner as CaptainChooserSheet
                // A newer request has been issued; this response is stale.
                if (requestId != dialog.searchRequestId) {
                    return
                }
                // With a non-blank sent cursor, the page is appended to the rows already shown. On
                // a first page with no search text, only the known captain is kept; the first page
                // of a search starts empty.
                val oldData = ArrayList<GroupMemberInfo>()
                if (!StringUtils.isTrimEmpty(keyword)) {
                    oldData.addAll(dialog.adapter.data)
                } else if (dialog.keyword.isBlank()) {
                    dialog.captain?.let { captain ->
                        oldData.add(captain)
                    }
                }

                val members = data.list?.list ?: emptyList<GroupMemberInfo>()
                // When the current captain appears in this page, its fresh entry replaces the
                // stored captain and moves to index 0.
                members.firstOrNull { it.uid == dialog.currentCaptainUid }?.let { matchedCaptain ->
                    dialog.captain = matchedCaptain
                    CaptainChooserSheet.insertMember(oldData, matchedCaptain, true)
                }

                // The current captain is kept even if offline or excluded; other members must have
                // onLine true and not be in excludedUserIds, and every row needs a positive uid.
                val candidates = (data.list?.list ?: emptyList<GroupMemberInfo>()).filter { member ->
                    member.uid > 0 &&
                        (member.uid == dialog.currentCaptainUid || (member.onLine == true && !dialog.excludedUserIds.contains(member.uid)))
                }

                // insertMember replaces a row with the same uid instead of adding one, so the size
                // grows only for new uids. A page made entirely of repeats leaves the size equal.
                val originalSize = oldData.size
                candidates.forEach { member ->
                    CaptainChooserSheet.insertMember(oldData, member, member.uid == dialog.currentCaptainUid)
                }

                dialog.adapter.setNewData(oldData)

                val nextScroll = data.list?.scroll
                // True only if hasMore is true and the new cursor is non-blank and differs from
                // the one sent. For example, sending "p2" and getting "p2" back gives false, so
                // the same page is not requested over and over.
                val hasNext = when {
                    data.list?.hasMore != true -> false
                    nextScroll != null && nextScroll.isNotBlank() && nextScroll != keyword -> true
                    else -> false
                }

                dialog.scroll = nextScroll

                // Nothing new on this page but more is available: fetch the next page.
                if (oldData.size == originalSize && hasNext) {
                    dialog.searchDisposable = null
                    dialog.binding!!.root.post(MessageTask(1, requestId, dialog, refresh))
                    return
                }

                val refreshLayout = dialog.binding!!.candidateRefresh
                finishRefreshLoad(refreshLayout, refresh, hasNext)
                dialog.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
            }

            1 -> {
                val data = result as BaseListListResult<GroupMemberInfo>
                val dialog = owner as GameSeatInviteDialog
                if (requestId != dialog.requestPage) {
                    return
                }
                // dialog.keyword holds the stored cursor (set below from nextScroll), so a blank
                // value marks a first page and the old rows are dropped.
                if (StringUtils.isTrimEmpty(dialog.keyword)) {
                    dialog.adapter.data.clear()
                }

                val members = data.list?.list ?: emptyList<GroupMemberInfo>()
                val originalSize = dialog.adapter.data.size
                // Rows must be online, have a positive uid and not be excluded; a uid already in
                // the adapter is skipped.
                members.filter { member ->
                    member.onLine == true && member.uid > 0 && !dialog.excludedUserIds.contains(member.uid)
                }.forEach { member ->
                    val exists = dialog.adapter.data.any { it.uid == member.uid }
                    if (!exists) {
                        dialog.adapter.addData(member)
                    }
                }

                val nextScroll = data.list?.scroll
                val hasNext = when {
                    data.list?.hasMore != true -> false
                    nextScroll != null && nextScroll.isNotBlank() && nextScroll != keyword -> true
                    else -> false
                }

                dialog.keyword = nextScroll.orEmpty()

                // Finishes when rows were added or no page remains; otherwise it posts MessageTask
                // code 2 with the same requestId and refresh flag.
                if (dialog.adapter.data.size != originalSize || !hasNext) {
                    val refreshLayout = dialog.binding!!.inviteRefresh
                    finishRefreshLoad(refreshLayout, refresh, hasNext)
                    dialog.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                } else {
                    dialog.refreshDisposable = null
                    dialog.binding!!.root.post(MessageTask(2, requestId, dialog, refresh))
                }
            }

            else -> {
                val data = result as BaseListListResult<GroupMemberInfo>
                val dialog = owner as AddAdminBottomSheet
                if (requestId != dialog.requestSeq) {
                    return
                }
                // A null or blank sent cursor marks a first page, so the earlier candidates are
                // cleared.
                if (keyword == null || keyword.isBlank()) {
                    dialog.candidateAdapter.data.clear()
                }

                val members = data.list?.list ?: emptyList<GroupMemberInfo>()
                val originalSize = dialog.candidateAdapter.data.size
                // Also leaves out the signed-in user and any member whose role is 3.
                members.filter { member ->
                    member.onLine == true && member.uid > 0 && member.uid != UserUtils.getCurrentUserId() && member.role != 3
                }.forEach { member ->
                    val exists = dialog.candidateAdapter.data.any { it.uid == member.uid }
                    if (!exists) {
                        dialog.candidateAdapter.addData(member)
                    }
                }

                val nextScroll = data.list?.scroll
                val hasNext = when {
                    data.list?.hasMore != true -> false
                    nextScroll != null && nextScroll.isNotBlank() && nextScroll != keyword -> true
                    else -> false
                }

                dialog.scrollCursor = nextScroll.orEmpty()

                // Uses the same completion rule as above, posting MessageTask code 3 instead.
                if (dialog.candidateAdapter.data.size != originalSize || !hasNext) {
                    val refreshLayout = dialog.binding!!.candidateRefresh
                    finishRefreshLoad(refreshLayout, refresh, hasNext)
                    dialog.candidateAdapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                } else {
                    dialog.requestDisposable = null
                    dialog.binding!!.root.post(MessageTask(3, requestId, dialog, refresh))
                }
            }
        }
    }
}
