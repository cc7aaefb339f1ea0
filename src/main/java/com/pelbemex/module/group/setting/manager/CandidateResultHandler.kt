/*
 * Handles the result of a request to make one member a group admin. It ignores the result value
 * and branches on the kind it was built with. Both branches clear the member's selection and the
 * owner's pending disposable. Only success records the member as added and shows a toast.
 */
package com.pelbemex.module.group.setting.manager

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.GroupMemberInfo

class CandidateResultHandler(
    private val kind: Kind,
    private val owner: AddAdminBottomSheet,
    private val member: GroupMemberInfo
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            Kind.SUCCESS -> {
                val adapter = owner.candidateAdapter
                adapter.updateSelection(member.uid, false)
                adapter.addedUids.add(member.uid)
                val index = adapter.data.indexOfFirst { it.uid == member.uid }
                // This second redraw is needed because updateSelection redrew the row before the
                // uid was in addedUids, so the row would not yet show as added.
                if (index >= 0) adapter.notifyItemChanged(index)
                ToastHelper.showToastRes(GroupStrings.str_app_power_sent)
                owner.pendingDisposable = null
            }

            Kind.FAILURE -> {
                owner.candidateAdapter.updateSelection(member.uid, false)
                owner.pendingDisposable = null
            }
        }
    }

    enum class Kind { SUCCESS, FAILURE }
}
