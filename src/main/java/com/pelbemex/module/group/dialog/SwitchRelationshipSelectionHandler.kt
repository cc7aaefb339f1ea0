package com.pelbemex.module.group.dialog

import com.pelbemex.service.entity.UserRelationshipItem

/**
 * Handles the resolved initial selection of [SwitchRelationshipDialogFragment].
 *
 * While no item is chosen yet and the selection still matches its initial values, stores the
 * resolved item and uid, or resets the selection when no uid can be resolved.
 *
 * @param fragment The dialog fragment receiving the selection updates.
 */
internal class SwitchRelationshipSelectionHandler(
    private val fragment: SwitchRelationshipDialogFragment,
) : (Int, UserRelationshipItem?) -> Unit {
    /**
     * Updates dialog state when the initial selection has been resolved.
     *
     * @param position The index of the resolved selection.
     * @param selectedItem The resolved relationship item, may be null.
     */
    override fun invoke(position: Int, selectedItem: UserRelationshipItem?) {
        // Once an item is chosen, later resolutions are ignored so they never overwrite that
        // choice.
        if (fragment.selectedItem != null) return
        // Acts only while type, index and uid still hold their initial values; any change means
        // the selection has already moved on.
        if (position != fragment.selectedType || position != fragment.selectedTypeIndex || fragment.selectedUid != fragment.targetUid) {
            return
        }
        // A null item and a uid of 0 or below both end up as 0 and take the reset path.
        val resolvedUid = selectedItem?.let { UserRelationshipUtils.resolveTargetUid(it) } ?: 0L
        if (resolvedUid <= 0L) {
            fragment.selectedTypeIndex = 0
            fragment.selectedUid = 0L
            // Only the reset path pushes the selection to the pager.
            fragment.pagerAdapter.updateSelection(fragment.selectedTypeIndex, fragment.selectedUid)
        } else {
            fragment.selectedItem = selectedItem
            fragment.selectedTypeIndex = position
            fragment.selectedUid = resolvedUid
        }
        // Runs on both paths so the confirm state matches the new selection.
        fragment.updateConfirmState()
    }
}
