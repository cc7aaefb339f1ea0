package com.pelbemex.module.mine.relationship

import api.GiftApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.UserRelationshipGiftToken
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * The invite itself: once the check has passed, the relationship's token gift is sent to the
 * picked friend. Success marks the friend as invited; either way the pick and the loading state
 * are cleared so another friend can be chosen.
 */
object SendRelationshipInviteDispatcher {

    fun dispatch(fragment: RelationshipInviteDialogFragment, giftToken: UserRelationshipGiftToken, friend: Friend) {
        GiftApi.sendGift(
            mapOf(
                "toUids" to listOf(friend.uid),
                "giftid" to giftToken.giftId,
                "giftNum" to 1
            )
        ).compose(SchedulersTransformer())
            .bindLifecycleObservable(fragment.viewLifecycleOwner)
            .subscribeObservableWithDefaults(
                onError = { error ->
                    clearPick(fragment)
                    ToastHelper.showToast(error.message)
                },
                onNext = {
                    fragment.invitedUids.add(friend.uid)
                    clearPick(fragment)
                    ToastHelper.showToastRes(R.string.str_app_group_invite_success)
                }
            )
    }

    private fun clearPick(fragment: RelationshipInviteDialogFragment) {
        fragment.setLoadingVisible(false)
        fragment.selectedUid = 0
        fragment.adapter.selectedUid = 0
        fragment.adapter.notifyDataSetChanged()
    }
}
