/*
 * Returns the notice items the current user should see, in their original order. An item marked
 * for everyone is always kept; otherwise its target UIDs must contain the current user. A null
 * message or content gives an empty list.
 */
package app.im.notice

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.chat.im.message.msg_sys.GlobalIMTextNoticeMessage
import com.pelbemex.service.entity.im.msg_sys.IMRedEnvelopeClaimNoticeItem

fun filterForUser(message: GlobalIMTextNoticeMessage?): ArrayList<IMRedEnvelopeClaimNoticeItem> {
    val list = message?.contentBean?.list.orEmpty()
    val uid = UserUtils.getCurrentUserId()
    val filtered = ArrayList<IMRedEnvelopeClaimNoticeItem>()
    for (item in list) {
        if (item.toAll) {
            filtered.add(item)
        } else if (item.targetUids.contains(uid)) {
            filtered.add(item)
        }
    }
    return filtered
}
