package com.pelbemex.base.basic.component.core

/**
 * Both default to true, so a new activity requests light bars.
 */
data class BarConfig(
    val lightStatusBar: Boolean = true,
    val lightNavBar: Boolean = true,
    /** False hides the system status bar. */
    val statusBarVisible: Boolean = true,
    /** False hides the page's own title bar (the back button row of a container page). */
    val titleBarVisible: Boolean = true,
    /** Whether the page content starts below the status bar. */
    val isNeedSystemBarPaddingTop: Boolean = true
)
