/*
 * Runs when the user confirms inviting a friend. It closes the dialog, checks the gift token and
 * that no other pick is pending, then marks the friend as selected in both the fragment and its
 * adapter with the spinner on. It then asks the server to check the relationship of the fragment's
 * type with that friend. On failure the selection and spinner are reset so another friend can be
 * picked. On success SendRelationshipInviteDispatcher takes over with the token and the friend,
 * and the selection is left in place.
 */
package com.pelbemex.module.mine.relationship

import app.api.UserApi
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.Friend
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class RelationshipInviteSelectListener internal constructor(
    private val fragment: RelationshipInviteDialogFragment,
    private val friend: Friend
) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        val giftToken = fragment.giftToken
        // Without a usable token nothing can be sent, so the user gets a toast.
        if (giftToken == null || giftToken.giftId <= 0) {
            ToastHelper.showToastRes(StringRes2.str_app_relationship_invite_unavailable)
            return
        }
        // Already invited uids, a pending pick and uids of 0 or below are ignored without a
        // message.
        if (fragment.invitedUids.contains(friend.uid) || fragment.selectedUid > 0 || friend.uid <= 0) {
            return
        }
        // The selection is set before the request, so a second confirm during the check is
        // ignored.
        fragment.selectedUid = friend.uid
        fragment.adapter.selectedUid = friend.uid
        fragment.adapter.notifyDataSetChanged()
        fragment.setLoadingVisible(true)

        val relationshipType = fragment.arguments?.getInt(RelationshipInviteDialogFragment.KEY_RELATIONSHIP_TYPE, 0) ?: 0
        UserApi.getApi().checkUserRelationship(mapOf("relationshipType" to relationshipType, "targetUid" to friend.uid))
            .compose(SchedulersTransformer())
            .bindLifecycle(fragment.viewLifecycleOwner)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults({
                fragment.setLoadingVisible(false)
                fragment.selectedUid = 0
                fragment.adapter.selectedUid = 0
                fragment.adapter.notifyDataSetChanged()
            }) {
                SendRelationshipInviteDispatcher.dispatch(fragment, giftToken, friend)
            }
    }
}
