/*
 * Completion callback for a skin page request. Kind 0 takes a Throwable, ends the refresh or load
 * state and shows a network-error empty view. Any other kind takes a BaseListResult and merges
 * that page into the fragment's adapter. Neither path does anything once the fragment is detached.
 * The scroll cursor is read before the data is added and written last, so afterwards it belongs to
 * the page just loaded.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.ChatResources
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils
import com.pelbemex.service.entity.RedEnvelopeSkin

class RedEnvelopeSkinResultHandler(fragment: RedEnvelopeSkinFragment, refreshing: Boolean, kind: Int) : Function1<Any?, Unit> {
    val kind: Int = kind
    val fragment: RedEnvelopeSkinFragment = fragment
    val refreshing: Boolean = refreshing

    override fun invoke(arg: Any?) {
        if (this.kind == 0) {
            arg as Throwable
            if (this.fragment.isAdded) {
                this.fragment.binding.refreshLayout.finishRefreshLoad(this.refreshing, true)
                this.fragment.adapter.showEmptyView(null, ChatResources.ic_default_network_error)
                return
            }
        } else {
            arg as BaseListResult<*>
            if (this.fragment.isAdded) {
                // A blank cursor marks a first page, because onRefresh clears it, so old items are
                // dropped; a cursor left by an earlier page means the new items are appended.
                if (StringUtils.isTrimEmpty(this.fragment.scrollCursor)) {
                    this.fragment.adapter.data.clear()
                }
                this.fragment.adapter.addData(arg.list as List<RedEnvelopeSkin>)
                this.fragment.binding.refreshLayout.finishRefreshLoad(this.refreshing, arg.hasMore)
                // The fragment's selected id is copied onto the adapter on every page, before the
                // redraw.
                this.fragment.adapter.selectedSkinId = this.fragment.selectedSkinId
                this.fragment.adapter.notifyDataSetChanged()
                // Removing first replaces any error empty view left by a failed request with the
                // no-content view.
                this.fragment.adapter.removeEmptyView()
                this.fragment.adapter.showEmptyView(null, ChatResources.ic_no_content)
                // The next load-more request starts from this cursor; hasMore, passed above, tells
                // the layout whether more pages exist.
                this.fragment.scrollCursor = arg.scroll
                return
            }
        }
    }
}
