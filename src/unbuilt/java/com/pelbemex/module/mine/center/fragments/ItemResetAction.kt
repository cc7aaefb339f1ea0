package com.pelbemex.module.mine.center.fragments

/**
 * Resets the stored value of the group at [index] to 0 and reloads that group.
 */
public class ItemResetAction(
    @JvmField val fragment: ProfileCenterUserFragment,
    @JvmField val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // An index out of range gives null, so nothing happens. For example, index 3 with two
        // groups is ignored.
        val group = (fragment.groups as List<*>).getOrNull(index) as ProfileCenterUserFragment.RelationshipGroup?
        if (group != null) {
            // The page is reset before the reload, so loadGroup starts from page 0.
            fragment.groupPages[group.key] = 0
            fragment.loadGroup(index, 0)
        }
        return Unit
    }
}
