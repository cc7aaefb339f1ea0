/*
 * Interface whose implementers hand out a LoadMoreView on request.
 */
package app.loadmore

interface LoadMoreViewProvider {
    fun getLoadMoreView(): LoadMoreView
}
