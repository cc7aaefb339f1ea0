/*
 * Handles the result of a member-list page request for GroupMemberDialog, with callbackKind
 * choosing the failure path (kind 0) or the success path (any other kind). Both paths finish the
 * refresh or load-more state, refresh the adapter's empty view and, when showStatus is set, hide
 * the keyboard over memberInput. The success path also merges the page into the adapter, stores
 * the next scroll cursor in the dialog and rewrites the top bar title with the counts.
 */
package com.pelbemex.module.group.dialog.vm

import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.BaseListListResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils

class MemberListCallback(
    private val owner: GroupMemberDialog,
    private val update: Boolean,
    private val showStatus: Boolean,
    private val callbackKind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.callbackKind) {
            0 -> {
                p1 as Throwable
                // The failure path passes true in the same slot that the success path fills with
                // hasMore.
                owner.binding!!.memberRefresh.finishRefreshLoad(update, true)
                owner.memberAdapter.showEmptyView()
                if (showStatus) {
                    KeyboardUtils.hideSoftInput(owner.binding!!.memberInput)
                }
            }
            else -> {
                val result = p1 as BaseListListResult<GroupMemberInfo>
                // scrollId still holds the cursor sent with this request, so it must be read
                // before it is replaced below. A null or blank cursor marks a first page, which
                // replaces the list rather than extending it.
                if (StringUtils.isTrimEmpty(owner.scrollId)) {
                    owner.memberAdapter.data.clear()
                }
                val list = result.list
                val members = list?.list?.toMutableList()
                if (members != null) {
                    // Drop entries that are already shown before appending the page
                    owner.memberAdapter.data.forEachIndexed { _, info ->
                        members.removeIf { it == info }
                    }
                    owner.memberAdapter.addData(members)
                }
                // A missing list or a missing hasMore counts as more pages remaining.
                owner.binding!!.memberRefresh.finishRefreshLoad(update, list?.hasMore ?: true)
                owner.memberAdapter.showEmptyView()
                owner.scrollId = list?.scroll
                if (showStatus) {
                    KeyboardUtils.hideSoftInput(owner.binding!!.memberInput)
                }
                val total = result.total
                val onlineTotal = result.onlineTotal
                val builder = StringBuilder(ContextUtils.getStringRes(GroupStrings.str_app_vm_visitor))
                // Count order in the title depends on the layout direction
                val branch: ConditionBranch<StringBuilder> = if (isRtlLayout()) {
                    // With total 30 and onlineTotal 5, an RTL layout gets "(30/5)" and any other
                    // layout gets "(5/30)".
                    builder.append("($total/$onlineTotal)")
                    ResultSuccess(builder)
                } else {
                    OtherwiseBranch
                }
                when (branch) {
                    is ResultSuccess -> {}
                    OtherwiseBranch -> builder.append("($onlineTotal/$total)")
                }
                owner.binding!!.topBar.setTitle(builder.toString())
            }
        }
    }
}
