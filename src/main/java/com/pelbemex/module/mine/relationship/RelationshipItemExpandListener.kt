/*
 * Confirm action of the expand-capacity dialog. It closes the dialog and sends the expansion
 * request with the cost shown to the user and the fragment's relationship type. Only a successful
 * response triggers loadRelationship, which refreshes the used/max badge.
 */
package com.pelbemex.module.mine.relationship

import app.api.UserApi
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class RelationshipItemExpandListener internal constructor(
    private val fragment: RelationshipItemFragment,
    private val cost: Int
) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        UserApi.getApi().expandUserRelationship(
            mapOf(
                "cost" to cost,
                "relationshipType" to fragment.relationshipType
            )
        )
            .compose(SchedulersTransformer())
            .bindLifecycle(fragment.viewLifecycleOwner)
            .subscribeWithDefaults {
                fragment.loadRelationship()
            }
    }
}
