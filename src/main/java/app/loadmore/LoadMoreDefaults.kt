/*
 * Holds one shared DefaultLoadMoreView, created when the object is first accessed.
 */
package app.loadmore

import load.more.DefaultLoadMoreView

object LoadMoreDefaults {
    val defaultLoadMoreView = DefaultLoadMoreView()
}
