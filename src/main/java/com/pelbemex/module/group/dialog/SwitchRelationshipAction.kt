/*
 * Handles clicks and results for the switch-relationship dialog, with a fixed branch index
 * choosing the step. Branches 0 and 1 only close the dialog. Branch 2 sends the selected
 * relationship id to the server and, on each response, runs a new instance with branch 3. That
 * branch ignores the response, publishes the selected type index and target uid as a fragment
 * result, then closes.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi

class SwitchRelationshipAction(
    @JvmField val owner: SwitchRelationshipDialogFragment,
    @JvmField val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.branch) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                owner.dismiss()
            }
            2 -> {
                // No request is made when nothing is selected or the id is zero or negative,
                // because a null id falls back to 0.
                if ((owner.selectedItem?.relationshipId ?: 0) > 0) {
                    // The request body is a one-entry map under the key relationshipId.
                    val body = SharedHelpers.singleEntryMap("relationshipId", owner.selectedItem?.relationshipId ?: 0)
                    ServiceHelper.transformResponse(
                        SchedulersTransformer,
                        UserApi.getApi().switchUserRelationship(body),
                        "userRelationshipSwitch(...)"
                    )
                        .onErrorCatchWithDefaults()
                        .bindLifecycle(owner)
                        .subscribeWithDefaults(onNext = SwitchRelationshipAction(owner, 3))
                }
            }
            else -> {
                // The result goes to the parent fragment manager under a fixed key, so only a
                // listener registered there with that key receives it.
                owner.parentFragmentManager.setFragmentResult(
                    "result_key_switch_relationship",
                    Bundle().apply {
                        putInt("key_relationship_type", owner.selectedTypeIndex)
                        putLong("key_target_uid", owner.selectedUid)
                    }
                )
                owner.dismiss()
            }
        }
    }
}
