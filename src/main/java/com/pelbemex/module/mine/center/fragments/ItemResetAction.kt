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
        val group = (fragment.relationshipGroups as List<*>).getOrNull(index) as ProfileCenterUserFragment.RelationshipGroup?
        if (group != null) {
            // The page is reset before the reload, so loadGroup starts from page 0.
            fragment.groupSelection[group.relationshipType] = 0
            fragment.showPage(index, 0)
        }
        return Unit
    }
}
