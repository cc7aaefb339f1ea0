package com.almefen.module.moment.list

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.MomentStringRes

/**
 * Applies the result of one moment action to the list. type selects it: 0 removes by id, 1 and 3 show a toast
 * first, 2 removes every post by the author, and any other value acts like 3.
 */
class MomentActionResultHandler(
    private val type: Int,
    private val momentBean: MomentBean,
    private val fragment: PostListFragment
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                fragment.removeNotInterestedMoment(momentBean.mid)
            }
            1 -> {
                ToastHelper.showToastRes(MomentStringRes.str_app_moment_forward_cancel_success)
                fragment.removeDeletedMoment(momentBean.mid)
            }
            2 -> {
                val uid: Long? = momentBean.userInfo?.uid
                // uid is null when userInfo is missing. It is passed on unchanged.
                fragment.removeMomentsByUid(uid)
            }
            3 -> {
                ToastHelper.showToastRes(MomentStringRes.str_moment_deleted)
                fragment.removeDeletedMoment(momentBean.mid)
            }
            else -> {
                ToastHelper.showToastRes(MomentStringRes.str_moment_deleted)
                fragment.removeDeletedMoment(momentBean.mid)
            }
        }
    }
}
