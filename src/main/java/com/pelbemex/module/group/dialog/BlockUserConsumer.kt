/*
 * Consumer that, on each emission, posts a block-user request with the group id, user id and
 * selected duration read from the kick-out builder. It runs on the schedulers set by
 * SchedulersTransformer and dismisses the dialog on both success and error.
 */
package com.pelbemex.module.group.dialog

import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer
import app.api.GroupApi

class BlockUserConsumer(
    private val params: KickUserOutDialogBuilder,
    private val dialog: QMUIDialog
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // params.run makes groupId, uId and selectedDuration resolve against the builder.
        params.run {
            GroupApi.getApi()
                .addBlockedUser(mapOf("gid" to groupId, "uid" to uId, "ts" to selectedDuration))
                .compose(SchedulersTransformer())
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
