/*
 * Interface whose implementers hand out their LoadMoreModule on request.
 */
package app.loadmore

interface LoadMoreModuleProvider {
    fun getLoadMoreModule(): LoadMoreModule
}
