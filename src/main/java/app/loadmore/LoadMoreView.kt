/*
 * Open, empty base class whose constructor takes a BaseQuickAdapter.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreView(adapter: BaseQuickAdapter<*, *>)
