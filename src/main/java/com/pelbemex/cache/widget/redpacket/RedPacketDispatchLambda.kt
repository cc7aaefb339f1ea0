/*
 * Packs one object, one Long and a case number into a single-argument function. Both objArg and
 * the argument p1 are cast to whatever type the chosen case needs, so a mismatched type throws
 * ClassCastException. Cases 0 to 4 delegate results, stamp a message time, save a string or fill a
 * Postcard's extras. Any other caseId builds and shows an ApplyFriendDialogBuilder dialog, with p1
 * as its Context and objArg as its () -> Unit.
 */
package com.pelbemex.cache.widget.redpacket

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.group.dialog.ApplyFriendDialogBuilder
import com.qmuiteam.qmui.R
import io.rong.imlib.model.Message

/**
 * One function object shared by several callbacks; [caseId] selects which callback runs.
 */
class RedPacketDispatchLambda(
    @JvmField val objArg: Any?,
    @JvmField val longArg: Long,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Takes the Long first; it only swaps the order and fills the same fields.
     */
    constructor(longArg: Long, objArg: Any?, caseId: Int) : this(objArg, longArg, caseId)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> RedEnvelopeSkinResourceView.handleMp4AnimView(longArg, objArg as RedEnvelopeSkinResourceView, p1 as Mp4AnimView)
            1 -> {
                val message = p1 as Message
                // With longArg 0 or less, the message keeps its own sentTime.
                if (longArg > 0L) {
                    message.sentTime = longArg
                }
                (objArg as ((Message) -> Unit)?)?.invoke(message)
                Unit
            }
            2 -> {
                // For longArg 42 the key is "cache_private_dog_head_rain_42".
                KvStore.putString("cache_private_dog_head_rain_$longArg", objArg as String)
                Unit
            }
            3 -> IMManager.handleResult(objArg as IMManager, longArg, p1 as String)
            4 -> {
                val postcard = p1 as Postcard
                (objArg as Bundle?)?.let { postcard.with(it) }
                // These extras are added after the optional Bundle, so setting the Bundle does not
                // drop them.
                postcard.withLong("page_group_id", longArg)
                postcard.withBoolean("page_group_already_in", false)
                postcard.withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                Unit
            }
            else -> ApplyFriendDialogBuilder(p1 as Context, longArg, objArg as () -> Unit).create(R.style.QMUI_Dialog).show()
        }
    }
}
