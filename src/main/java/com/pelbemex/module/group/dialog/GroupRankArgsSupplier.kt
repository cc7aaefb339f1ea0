/*
 * Supplies, by type, either the page_group_id argument (0L without arguments) or a new
 * GroupRankItemAdapter built from the fragment's groupId as a Long.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.dialog.adapter.GroupRankItemAdapter

class GroupRankArgsSupplier(
    val fragment: GroupRankChildFragment,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = fragment
        return when (type) {
            0 -> self.arguments?.getLong("page_group_id") ?: 0L
            else -> GroupRankItemAdapter((self.groupId as Number).toLong())
        }
    }
}
