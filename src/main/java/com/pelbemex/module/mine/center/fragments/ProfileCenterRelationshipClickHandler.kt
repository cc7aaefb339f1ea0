/*
 * Click callback for one relationship group. It casts the argument to View, reads the group's
 * selected page from groupSelection (0 when absent) and looks up that item, then returns Unit
 * whether or not an item was found.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.View
import com.pelbemex.service.entity.UserRelationshipItem

class ProfileCenterRelationshipClickHandler(
    private val pageModel: ProfileCenterUserFragment.RelationshipGroup,
    private val fragment: ProfileCenterUserFragment
) : (Any) -> Any? {

    override operator fun invoke(p1: Any): Any? {
        (p1 as View)
        val currentPage = fragment.groupSelection[pageModel.relationshipType] ?: 0
        // getOrNull gives null when the stored page is past the list, e.g. page 3 of 2 items.
        val relationshipItem = pageModel.items.getOrNull(currentPage) as UserRelationshipItem?
        if (relationshipItem == null) {
            return Unit
        }
        return Unit
    }
}
