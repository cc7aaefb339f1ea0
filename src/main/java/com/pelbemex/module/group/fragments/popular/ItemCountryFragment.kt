/*
 * Lists the groups of one country, taken from the fragment arguments, in a two-column grid with
 * pull-to-refresh and load-more. The first resume fills six placeholder rows and then requests the
 * first page. Each response replaces or extends the rows, turns off adapter preloading, sets the
 * no-more-data footer and stores the scroll token for the next page. A loading flag stops
 * load-more requests from overlapping, while refreshes always go through. Refresh and load-more
 * gestures are handed to a listener built with this fragment.
 */
package com.pelbemex.module.group.fragments.popular

import androidx.recyclerview.widget.GridLayoutManager
import app.api.GroupApi
import app.listener.getEmptyGroup
import com.peldarel.scanning.library.ScanningView
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addAllIfAbsent
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.FragmentGroupMineItemBinding
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.widget.ItemSpacingDecoration
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GroupCountryInfo
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer

class ItemCountryFragment : BaseFragmentKt<
        FragmentGroupMineItemBinding, BaseViewModel>(
    ItemCountryFragmentBindingInflater
) {
    /**
     * Token from the last successful response; it is null before the first one and is sent as the
     * scroll parameter.
     */
    var scrollToken: String? = null
    /**
     * True while a request is in flight; it is cleared on both success and failure.
     */
    private var loading = false
    private val spanCount = 2
    private val adapter: RecommendPageAdapterOld by lazy {
        RecommendPageAdapterOld(navStyle = true)
    }
    /**
     * Read once from the arguments. If it is absent, requests send country id 0.
     */
    private val countryInfo by lazy {
        arguments?.getParcelable<GroupCountryInfo>(
            "key_country_info_key"
        )
    }

    override fun initParams() {
    }

    override fun initViewObservable() {
        binding.refreshLayout.apply {
            // Keeps the footer right after the content once no more data is set.
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(CountryRefreshListener(this@ItemCountryFragment))
        }

        val itemDecoration = ItemSpacingDecoration()

        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, spanCount)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MultiActionListener(adapter, 7))
    }

    override fun onFirstResume() {
        // Show placeholder items until the first page arrives
        adapter.addData(MutableList(6) { getEmptyGroup() })
        requestGroups(showingLoading = true)
    }

    // A refresh always runs; loading more is skipped while a request is in flight
    fun requestGroups(isRefresh: Boolean = true, showingLoading: Boolean = false) {
        if (!isRefresh && loading) return
        loading = true
        // The scroll value may be null on the first request; the country id falls back to 0.
        val params = mapOf("scroll" to scrollToken, "countryid" to (countryInfo?.countryId ?: 0))

        GroupApi.getApi().getGroupsByCountry(params)
            .compose(SchedulersTransformer())
            .bindWithLoading<BaseListResult<Group>>(this, showingLoading)
            .subscribeNext(
                {
                    loading = false
                    // A refresh also removes the six placeholders added on first resume.
                    if (isRefresh) adapter.data.clear()
                    // The first page replaces the placeholder rows, so rows bind their rooms from now on.
                    adapter.preloadEnabled = false
                    it.list?.let { list -> adapter.data addAllIfAbsent list }
                    adapter.notifyDataSetChanged()
                    // Closes whichever indicator the caller opened, so the refresh and load-more
                    // states never stay stuck.
                    if (isRefresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
                    // A false hasMore shows the no-more-data footer and stops further load-more.
                    binding.refreshLayout.setNoMoreData(!it.hasMore)
                    scrollToken = it.scroll
                },
                {
                    // Rows and token are kept on failure, so if the first request fails the
                    // placeholders stay on screen.
                    loading = false
                    if (isRefresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
                }
            )

    }

    /**
     * Stops the marquee and scanning animations on every attached row and detaches the refresh
     * listener; any exception during cleanup is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val count = binding.recyclerView.childCount
            for (i in 0 until count) {
                binding.recyclerView.layoutManager?.getChildAt(i)?.let { rootView ->
                    rootView.findViewById<SimpleMarqueeView>(GroupViewIds.fg_group_recommend_item_name_tv)?.stopAnim()
                    rootView.findViewById<ScanningView>(GroupViewIds.scanning_view)?.stop()
                    rootView.findViewById<SimpleMarqueeView>(GroupViewIds.tv_room_name)?.stopAnim()
                }
            }
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        } catch (ex: Exception) {

        }

    }

    companion object
}
