/*
 * Shows a panel of followers that can be invited to the current group, searchable by keyword and
 * loaded page by page with a cursor. initView sets up the search box, the refresh layout and the
 * list, and every trigger leads into loadFollowers. loadFollowers cancels any earlier request,
 * sends the group id, cursor and keyword, and writes the reply into the adapter. Within this class
 * the keyword is updated on each text change but read only when a load starts, so typing alone
 * does not reload. The cursor field carries state between calls: a fresh load clears it, and each
 * successful reply replaces it.
 */
package com.pelbemex.module.group.dialog.invate

import android.os.Bundle
import observable.ObservableValue
import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import app.listener.getCurrentGroupId
import analytics.AnalyticsReporter
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupInviteBinding
import com.pelbemex.module.group.dialog.adapter.GroupInviteAdapter
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.widget.textChanges
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dev.braletia.vbpd.viewBinding
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 群分享：按关键字搜索并分页展示可邀请的关注者
 */
class GroupInviteFragment : BaseUIComponentFragment(LayoutIds.fragment_group_invite) {
    val binding: FragmentGroupInviteBinding by viewBinding(FragmentGroupInviteBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child fragment, or
     * requireParentFragment throws.
     */
    private val viewModel: GroupShareViewModel by viewModels(ownerProducer = { requireParentFragment() })

    internal val adapter: GroupInviteAdapter by lazy { GroupInviteAdapter() }
    val keyword = ObservableValue("")

    // 分页游标，为空时从头加载
    var scroll: String? = null
    /**
     * Holds the in-flight request so that a new load or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    override fun initView() {
        // Starts from the first page with the keyword still empty.
        loadFollowers(true)

        AnalyticsReporter.reportEvent(ROOM_SHARING_INTERFACE)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rootContainer.setCornerBackground(
            ColorRes2.c_FFFFFFFF,
            topLeft = GroupDimens.dp24,
            topRight = GroupDimens.dp24,
            bottomLeft = GroupDimens.dp0,
            bottomRight = GroupDimens.dp0
        )
        binding.rootContainer.updateFrameLayoutParams {
            // Multiplying before dividing keeps integer precision: a 1800 px tall screen gives
            // 1800 * 15 / 18 = 1500 px, whereas 15 / 18 alone would be 0.
            width = Resources.getSystem().displayMetrics.widthPixels
            height = Resources.getSystem().displayMetrics.heightPixels * 15 / 18
        }

        binding.searchInput.setRadiusBackground(ColorRes2.c_FFF3F3F3, GroupDimens.dp18)
        binding.searchInput.setOnClearAction { binding.searchEdit.text?.clear() }
        // skipInitialValue stops the value present at subscription from being stored. Each later
        // edit only updates keyword and issues no request.
        binding.searchEdit.textChanges().skipInitialValue().subscribeNext {
            keyword.set(binding.searchEdit.text.toString())
        }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) loadFollowers(true)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.contentRefresh.setEnableFooterFollowWhenNoMoreData(true)
        binding.contentRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFollowers(true)
            }

            // Passes false so the current cursor is kept and the next page is appended to the
            // list.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadFollowers(false)
            }
        })

        with(binding.recommendUsers) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GroupInviteFragment.adapter
            addDivider()
        }
    }

    fun loadFollowers(
        clear: Boolean = true
    ) {
        // Cancelling first stops an older reply from arriving after a newer one and mixing pages
        // or keywords.
        disposable?.dispose()
        if (clear) scroll = null
        val busId = getCurrentGroupId()
        disposable = GroupApi.getApi().getShareFollowers(
            mapOf(
                "gid" to busId,
                "scroll" to (scroll ?: ""),
                "keyword" to keyword.get().toString()
            )
        )
            .compose(SchedulersTransformer())
            .subscribeNext(
                {
                    // The reply's scroll becomes the cursor sent as "scroll" on the next call.
                    scroll = it.scroll
                    // A fresh load replaces the list, and a load-more adds to it.
                    if (clear) {
                        adapter.setList(null)
                    }
                    adapter.addData(it.list.orEmpty())
                    // Both finish calls are made because this one path serves both refresh and
                    // load-more.
                    binding.contentRefresh.finishLoadMore()
                    binding.contentRefresh.finishRefresh()
                },
                {
                    // A failed refresh empties the list, so no results are left from an earlier
                    // keyword. A failed load-more keeps the list and its cursor.
                    if (clear) {
                        adapter.setList(null)
                    }
                    // After a failed refresh the cursor is dropped, so the next load starts from the
                    // first page.
                    if (clear) scroll = null
                    ToastHelper.showToast(it.message)
                    binding.contentRefresh.finishLoadMore()
                    binding.contentRefresh.finishRefresh()
                }
            )
    }

    override fun onFirstResume() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending request, then reports that the sharing panel was closed.
        disposable?.dispose()
        AnalyticsReporter.reportEvent(TURN_OFF_SHARING)
    }

    companion object {
        private const val ROOM_SHARING_INTERFACE = "room_sharing_interface"
        private const val TURN_OFF_SHARING = "turn_off_sharing"

        /**
         * 创建新的 GroupInviteFragment 实例。
         */
        fun newInstance(): GroupInviteFragment {
            // The page takes no parameters, so the arguments bundle is empty.
            val fragment = GroupInviteFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
