/*
 * Lists the groups of one country, passed in through the page_country_info_param route extra, in a
 * list that can be refreshed and paged. Every load goes through loadGroups, which onAfterCreate
 * calls once and GroupAreaFilterRefreshListener calls afterwards for pull-to-refresh and
 * load-more. Paging runs on the scroll cursor: it is sent with each request, replaced by the
 * server's value after each success, and reset to empty by a refresh. An empty cursor is what
 * makes a result replace the list rather than extend it.
 */
package com.pelbemex.module.group.area

import app.api.GroupApi
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.databinding.ActivityGroupAreaFilterBinding
import com.pelbemex.service.entity.CountryInfo
import com.pelbemex.service.entity.Group
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.StringUtils

@Route(path = "/module_group/GroupAreaFilterActivity")
class GroupAreaFilterActivity :
    Hilt_GroupAreaFilterActivity<ActivityGroupAreaFilterBinding, BaseViewModel>(ActivityGroupAreaFilterBinding::inflate) {
    @JvmField
    @Autowired(name = "page_country_info_param")
    var country: CountryInfo? = null

    private val adapter: GroupAreaFilterAdapter by lazy {
        GroupAreaFilterAdapter()
    }
    /**
     * Public because GroupAreaFilterRefreshListener resets it; it starts empty, so the first load
     * asks for the first page.
     */
    var scroll: String = ""

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        loadGroups(LOAD_TYPE_INITIAL)
    }

    override fun isMainActivity(): Boolean = true

    fun shouldNeverBeBlocked(): Boolean {
        return true
    }

    override fun onPostInit() {
        val binding = binding as ActivityGroupAreaFilterBinding
        val context = activityContext()
        binding.topBar.apply {
            addLeftBackImageButton()?.also {
                it.updateRelativeLayoutParams(SquareLayoutParamsSetterAlt)
            }?.onClick(block = ContextBackClickActionAlt(context))
            // The title is null when no country was passed in.
            setTitle(country?.countryName)
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        binding.refreshLayout.run {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(
                GroupAreaFilterRefreshListener(
                    this@GroupAreaFilterActivity
                )
            )
        }
        binding.recyclerView.run {
            this.layoutManager = LinearLayoutManager(activityContext())
            this.adapter = this@GroupAreaFilterActivity.adapter
        }
    }

    fun loadGroups(loadType: Int) {
        // Initial load and pull-to-refresh both count as a refresh; load-more does not
        val isRefresh = (loadType and LOAD_TYPE_INITIAL) != 0
        val params: Map<String, Any?> = mapOf(
            "scroll" to scroll, "countryid" to (country?.countryId ?: 0)
        )
        GroupApi.getApi().getGroupsByCountry(params)
            .compose(SchedulersTransformer())
            .bindWithLoading(
                this, loadType == LOAD_TYPE_INITIAL
            )
            .subscribeNext(
                { applyLoadResult(it, isRefresh) },
                { applyLoadError(isRefresh) },
            )
    }

    private fun applyLoadResult(result: BaseListResult<Group>, isRefresh: Boolean) {
        // Clearing depends on the cursor used for this request, not on isRefresh; a refresh
        // arrives here with an empty cursor because the listener resets it first. This check must
        // run before the cursor is overwritten below.
        if (StringUtils.isTrimEmpty(scroll)) {
            adapter.data.clear()
        }
        // A null list adds nothing, so after a clear the list ends up empty.
        result.list?.let {
            adapter.addData(it)
        }
        (binding as ActivityGroupAreaFilterBinding).refreshLayout.run {
            finishRefreshLoad(isRefresh, result.hasMore)
            adapter.showEmptyView()
        }

        // Stored last so the check above sees the old cursor; the next load-more sends this value.
        scroll = result.scroll
    }

    private fun applyLoadError(isRefresh: Boolean) {
        (binding as ActivityGroupAreaFilterBinding).refreshLayout.run {
            // The cursor is left unchanged on error, so the next load-more asks for the same page
            // again; true is passed in place of hasMore.
            finishRefreshLoad(isRefresh, true)
            adapter.showEmptyView()
        }
    }

    companion object {
        /**
         * Private because only code in this class uses it; the other two constants are read by
         * GroupAreaFilterRefreshListener.
         */
        private const val LOAD_TYPE_INITIAL = 0x01
        const val LOAD_TYPE_LOAD_MORE = 0x02
        const val LOAD_TYPE_REFRESH = 0x03

    }

}
