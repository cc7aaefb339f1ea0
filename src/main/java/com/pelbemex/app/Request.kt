package com.pelbemex.app

import app.api.GroupApi
import app.api.ReportApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Answers to invites that arrive over IM. Each call sends its request on the io scheduler; a
 * non-null onResult gets the server's answer, a non-null onError the failure.
 */
object Request {

    /**
     * Answers a free member invite: isApply true accepts it, false declines it. The invite's token
     * goes back with the answer.
     */
    fun doInviteMemberFree(
        mm: IMInviteMemberFree,
        isApply: Boolean,
        onResult: ((Any) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        GroupApi.getApi().acceptMemberInvite(
            mapOf("gid" to mm.gid, "accept" to isApply, "token" to mm.token)
        ).compose(SchedulersTransformer())
            .onErrorCatchWithDefaults(onError = { onError?.invoke(it); false })
            .subscribeWithDefaults(onNext = { onResult?.invoke(it) })
    }

    /** Accepts the invite to go on mic in group gid. */
    fun doGroupUserToMicOnHandle(gid: Long, callback: ((Any) -> Unit)?) {
        GroupApi.getApi().acceptMicInvite(mapOf("gid" to gid, "accept" to true))
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = { callback?.invoke(it) })
    }

    /**
     * Answers an invite to go on mic: accept true takes the seat. withSeat sends the invite's seat;
     * without it the server picks a free one.
     */
    fun doMicInviteHandle(invite: IMInviteMicOn, accept: Boolean, withSeat: Boolean) {
        val params = mutableMapOf<String, Any?>("gid" to invite.gid, "accept" to accept)
        if (withSeat) params["seat"] = invite.seat
        GroupApi.getApi().acceptMicInvite(params)
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults()
    }

    /**
     * Answers a PK invite for group gid: status 1 joins PK gPkId of type gType, any other status
     * declines it.
     */
    fun doImPkInviteHandle(gid: Long, gType: Int, gPkId: Int, status: Int, callback: ((Any) -> Unit)?) {
        ReportApi.getApi().joinPk(mapOf("gid" to gid, "pkid" to gPkId, "type" to gType, "status" to status))
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = { callback?.invoke(it) })
    }
}
