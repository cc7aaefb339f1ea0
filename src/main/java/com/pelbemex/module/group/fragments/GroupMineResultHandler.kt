/*
 * Turns the outcome of a group-list request into the fragment's bound group. Kind 0 treats its
 * input as a `Throwable` and binds null, while other kinds bind the first listed group. Both then
 * pass that group to `onComplete`, if one is set.
 */
package com.pelbemex.module.group.fragments

import com.pelbemex.service.entity.Group

class GroupMineResultHandler(
    private val fragment: GroupMineFragment,
    private val onComplete: GroupMineActionHandler?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p1 as Throwable
                fragment.bindGroup(null)
                onComplete?.invoke(null)
            }

            else -> {
                val list = p1 as List<Group>
                // An empty list yields null rather than throwing.
                val group = list.getOrNull(0)
                fragment.bindGroup(group)
                onComplete?.invoke(group)
            }
        }
        return Unit
    }
}
