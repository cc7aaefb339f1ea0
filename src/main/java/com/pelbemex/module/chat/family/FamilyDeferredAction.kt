/*
 * Runs deferred no-argument actions chosen by kind, each reading its inputs from target, payload
 * and amount. The actions update a nickname label with a count, mark a friend application as sent
 * and refresh its row, buy red-envelope times over the network, or search a regex from an offset.
 * Kind 3 returns the match; the others return Unit.
 */
package com.pelbemex.module.chat.family

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.api.UserApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.arch.Live
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.service.entity.FriendApplyInfo
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeTimesPurchaseRequest
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

// Shared no-argument callback; kind selects which callback body runs.
class FamilyDeferredAction(val target: Any?, val payload: Any?, val amount: Int, val kind: Int) : Function0<Any?> {


    /**
     * Shortcut for the game layout: puts the name in payload and always picks kind 4.
     */
    constructor(layout: MelsaLorContainerLayout, amount: Int, name: String) : this(layout, name, amount, 4)

    override fun invoke(): Any? {
        val number = amount
        val source = target
        val extra = payload
        when (kind) {
            0 -> {
                val activity = source as CustomFamilyConversationActivity
                val name = extra as String
                // The label shows the name, then the count in brackets: "Family" and 12 give
                // "Family(12)". Nothing happens when nicknameView is null.
                activity.nicknameView?.text = "$name($number)"
            }
            1 -> {
                val info = source as FriendApplyInfo
                val adapter = extra as BaseQuickAdapter<*, *>
                info.send = true
                // amount is the adapter position, so only that row is rebound after send is set.
                adapter.notifyItemChanged(number)
            }
            2 -> {
                val context = source as Context
                val config = extra as RedEnvelopeImConfig
                // amount is the number of times bought, sent with the config's price and subtype.
                val purchaseRequest = RedEnvelopeTimesPurchaseRequest(
                    config.timesPrice, config.subType,
                    number
                )
                val request = UserApi.getApi().purchaseRedEnvelopeTimes(purchaseRequest).compose(SchedulersTransformer())
                // A context that is not a lifecycle owner gets plain main-thread delivery; a
                // lifecycle owner also gets Live.of(context) composed on.
                val scheduled = if (context !is LifecycleOwner) {
                    request.observeOn(AndroidSchedulers.mainThread())
                } else {
                    request.observeOn(AndroidSchedulers.mainThread()).compose(Live.of(context))
                }
                scheduled.subscribeWithDefaults(onNext = ChatDispatchCallback(2))
            }
            // amount is the start index: searching "ab ab" for ab from 1 finds the match at 3.
            // Null means no match, and an index outside the text throws.
            3 -> return (source as Regex).find(extra as CharSequence, number)
            else -> {
                // The game layout has no bot seats of its own, so nothing is added here.
                source as MelsaLorContainerLayout
                extra as String
            }
        }
        return Unit
    }
}
