/*
 * Marks the adapter's entry for one apply as handled by the signed-in user with state 2, ignoring
 * the callback argument, then redraws the whole list.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.FamilyApplyInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

internal class ApproveApplyUpdater(
    private val activity: FamilyApplyListActivity,
    private val applyInfo: FamilyApplyInfo
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        activity.adapter?.apply {
            // Matches by id, so a different object with the same id is still updated; no match
            // changes nothing but still redraws.
            data.firstOrNull { info -> info.id == applyInfo.id }?.let { info ->
                info.opUserInfo = BaseSimpleUserInfo().apply {
                    nickname = UserUtils.getCurrentNickname()
                    uid = UserUtils.getCurrentUserId()
                }
                info.state = 2
            }
        }
        activity.adapter?.notifyDataSetChanged()
    }
}
