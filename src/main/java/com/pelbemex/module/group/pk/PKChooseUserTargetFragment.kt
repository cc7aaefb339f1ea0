/*
 * Shows a pageable list of PK target users inside a fragment, with the source picked by the
 * "page_change_type" argument. initData sets up the refresh layout and the adapter, and the first
 * resume loads the first page with a loading indicator. Unlike the activity, each request sends
 * only the scroll cursor, with no group id or keyword.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.databinding.FragmentPkChooseUserTargetBinding
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.ReportApi

class PKChooseUserTargetFragment :
    BaseFragmentKt<FragmentPkChooseUserTargetBinding, BaseViewModel>(
        FragmentPkChooseUserTargetBinding::inflate
    ) {

    var changeType: Int = 0
    /**
     * Null and empty both go out as an empty "scroll" value, so either one requests the first
     * page.
     */
    var scrollCursor: String? = null
    var adapter: PKChooseUserTargetFragmentAdapter? = null

    override fun initParams() {
        // A missing bundle or key both give 0, which selects the on-mic user list.
        changeType = arguments?.getInt("page_change_type", 0) ?: 0
    }

    override fun initData() {
        val binding = binding
        binding.refresh.run {
            setEnableFooterFollowWhenNoMoreData(true)
            // The fragment itself is handed over, so the listener can call loadUsers with the
            // right flags.
            setOnRefreshLoadMoreListener(UserTargetRefreshListener(this@PKChooseUserTargetFragment))
        }
        val layoutManager = requireContext().createLinearLayoutManager()
        binding.rv.run {
            this.layoutManager = layoutManager
            adapter = PKChooseUserTargetFragmentAdapter().apply {
                this@PKChooseUserTargetFragment.adapter = this
            }
            addDivider()
        }
    }

    override fun onFirstResume() {
        // Only this first load asks for the loading indicator; loadUsers defaults showLoading to
        // false for later calls.
        loadUsers(showLoading = true)
    }

    // changeType 0 loads the on-mic users, any other type the alternative target list
    fun loadUsers(isRefresh: Boolean = true, showLoading: Boolean = false) {
        val map = HashMap<String, Any>().apply { put("scroll", scrollCursor ?: "") }
        // The if/else is an expression, so whichever request is chosen gets the same loading
        // binding and the same pair of callbacks.
        if (changeType == 0) {
            ReportApi.getApi().getOnMicUsers(map).compose(SchedulersTransformer())
        } else {
            ReportApi.getApi().getOnMicFriends(map).compose(SchedulersTransformer())
        }.bindWithLoading(this, showLoading).subscribeWithDefaults(
            UserTargetLoadCallback(this, isRefresh, 0),
            onNext = UserTargetLoadCallback(this, isRefresh, 1)
        )
    }

    companion object
}
