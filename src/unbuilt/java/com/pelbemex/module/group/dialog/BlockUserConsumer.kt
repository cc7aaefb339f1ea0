package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.transformResponse
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer
import app.api.GroupApi

class BlockUserConsumer(
    private val params: KickUserOutDialogBuilder,
    private val dialog: QMUIDialog
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        params.run {
            GroupApi.getApi()
                .blockedAdd(mapOf("gid" to groupId, "uid" to userId, "ts" to selectedDuration))
                .transformResponse()
                .onErrorCatchWithDefaults(
                    onError = { dialog?.dismiss() }
                )
                .subscribeWithDefaults(
                    onNext = {
                        dialog?.dismiss()
                    }
                )
        }
    }
}
