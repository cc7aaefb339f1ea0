/*
 * Supplies lazily built values by mode: 0 gives the four tab titles, and any other mode gives the
 * main content adapter.
 */
package com.pelbemex.app

import com.pelbemex.base.exts.ContextUtils

class MainActivityLazyProvider(
    val activity: MainActivity,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The titles are resolved against the activity each time this is invoked, in the order
        // message, contact, discover, mine.
        return when (mode) {
            // tab titles
            0 -> arrayOf(
                ContextUtils.getStringResFrom(activity, R.string.index_message),
                ContextUtils.getStringResFrom(activity, R.string.index_contact),
                ContextUtils.getStringResFrom(activity, R.string.index_discover),
                ContextUtils.getStringResFrom(activity, R.string.index_mine),
            )
            else -> MainContentAdapter(activity, 4)
        }
    }
}
