/*
 * A predicate over group chat items that is true for a CGCUserEnter whose uid matches any entry in
 * users; mode 0 and every other mode apply the same test.
 */
package com.pelbemex.module.group.chat

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter

class UserEnterMatcher(val mode: Int, val users: ArrayList<CGCUserEnter>) : (IGroupChat) -> Boolean {

    // mode 0 serves RCChatManager, any other mode serves RCItemFragment
    override fun invoke(cur: IGroupChat): Boolean {
        return when (mode) {
            0 -> {
                cur is CGCUserEnter && users.firstOrNull { it.uid == cur.uid } != null
            }

            else -> {
                cur is CGCUserEnter && users.firstOrNull { it.uid == cur.uid } != null
            }
        }
    }

}
