package com.pelbemex.module.mine.center

import app.api.UserApi
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.service.entity.transformResponse
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * The block item of the profile "more" sheet. With blockState 0 the user is added to the block
 * list; otherwise the block is cancelled. blockState follows the result, so the sheet offers the
 * opposite action next time.
 */
internal class BlockUserListener(
    private val activity: ProfileCenterActivity,
    private val userId: Long
) : AppBottomActionListener {

    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        bottomSheet.dismiss()
        val params = mapOf<String, Any?>("uid" to userId)
        if (activity.blockState == 0) {
            UserApi.getApi().addBlockedUser(params).transformResponse()
                .bindLoadingCatching(activity)
                .subscribeNext({ BlackAddSuccessHandler(activity).invoke(it) })
        } else {
            UserApi.getApi().removeBlockedUser(params).transformResponse()
                .bindLoadingCatching(activity)
                .subscribeNext({ activity.blockState = 0 })
        }
    }
}
