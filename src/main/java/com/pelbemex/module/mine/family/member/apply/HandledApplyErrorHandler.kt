/*
 * Error callback for handling an apply: returning true means the error was consumed, false leaves
 * it to the caller. Only a ResponseThrowable with code 76 is consumed; its message is parsed as
 * FamilyApplyHandled JSON, and when that names this apply's nonzero id, the server's state and
 * operator are copied onto applyInfo and the row at position is redrawn. A null message or
 * mismatched id still returns true after the toast. branch only selects which type token parses
 * the JSON.
 */
package com.pelbemex.module.mine.family.member.apply

import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.FamilyApplyHandled
import com.pelbemex.service.entity.FamilyApplyInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.talsavel.http.exception.ResponseThrowable

class HandledApplyErrorHandler(
    private val applyInfo: FamilyApplyInfo,
    private val activity: FamilyApplyListActivity,
    private val position: Int,
    private val branch: Int
) : (Throwable) -> Boolean {

    override fun invoke(e: Throwable): Boolean {
        if (branch == 0) {
            // Code 76: the apply was already handled, the message carries the result to show
            if (e is ResponseThrowable && e.code == 76) {
                // Any exception from the toast or parsing is swallowed here, skipping the update
                // and ending in return false.
                try {
                    ToastHelper.showToastRes(R.string.str_app_family_apply_handled)

                    val json = e.msg
                    val applyHandledInfo: FamilyApplyHandled? = json?.let {
                        GsonUtils.fromJson(it, FamilyApplyHandledTypeTokenAlt().type)
                    }

                    // A zero id never matches, so applyInfo is left alone even if the reply
                    // carries applyId 0.
                    if (applyInfo.id != 0L && applyHandledInfo != null && applyInfo.id == applyHandledInfo.applyId) {
                        applyInfo.state = applyHandledInfo.state
                        applyInfo.opUserInfo = BaseSimpleUserInfo().apply {
                            nickname = applyHandledInfo.nickname
                            uid = applyHandledInfo.uid
                        }
                        // Redraws one row only, so position must still index applyInfo in the
                        // adapter.
                        activity.adapter?.notifyItemChanged(position)
                    }
                    return true
                } catch (ignored: Exception) {
                }
            }
        } else {
            if (e is ResponseThrowable && e.code == 76) {
                try {
                    ToastHelper.showToastRes(R.string.str_app_family_apply_handled)

                    val json = e.msg
                    val applyHandledInfo: FamilyApplyHandled? = json?.let {
                        GsonUtils.fromJson(it, FamilyApplyHandledTypeToken().type)
                    }

                    if (applyInfo.id != 0L && applyHandledInfo != null && applyInfo.id == applyHandledInfo.applyId) {
                        applyInfo.state = applyHandledInfo.state
                        applyInfo.opUserInfo = BaseSimpleUserInfo().apply {
                            nickname = applyHandledInfo.nickname
                            uid = applyHandledInfo.uid
                        }
                        activity.adapter?.notifyItemChanged(position)
                    }
                    return true
                } catch (ignored: Exception) {
                }
            }
        }
        return false
    }
}
