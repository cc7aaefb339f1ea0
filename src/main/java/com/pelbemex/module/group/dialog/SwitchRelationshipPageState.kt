/*
 * Per-tab state: the tab, its card adapter, and flags for a load in progress and a finished load.
 */
package com.pelbemex.module.group.dialog

internal data class SwitchRelationshipPageState(
    val tab: SwitchRelationshipTab,
    val adapter: RelationshipCardAdapter,
    var loading: Boolean = false,
    var loaded: Boolean = false,
)
