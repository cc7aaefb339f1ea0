/*
 * Builds a plain-text vote summary: a dashed header whose title is the coin-result string when
 * voteType is 0 and the ruby-result string for any other value, then one line per vote entry, then
 * a closing rule.
 */
package com.pelbemex.module.group.utils

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.VoteData

object VoteResultFormatter {

    @JvmStatic
    fun formatVoteResult(voteType: Int, voteResults: List<VoteData>?): String {
        return StringBuilder().apply {
            append("-----")
            append(
                ContextUtils.getStringRes(
                    if (voteType == 0) GroupStrings.str_app_group_vote_coin_result
                    else GroupStrings.str_app_group_vote_ruby_result
                )
            )
            append("-----\n")
            // A null list gives only the header and closing rule. For example, an entry with seat
            // 3 and voteVal 12 adds the mic label, a space, then "3:12".
            voteResults?.forEach { info ->
                append("${ContextUtils.getStringRes(GroupStrings.str_app_group_vote_mic)} ${info.seat}:${info.voteVal}\n")
            }
            append("----------------------------------")
        }.toString()
    }
}
