/*
 * Shows a pull-to-refresh vertical list of group events, loaded page by page from
 * getActivityCenterBanners. initData runs the first load with a loading indicator, and initView
 * sets up the top bar, the refresh layout and the RecyclerView. scrollToken is the shared paging
 * cursor. When it is null or empty, the next response replaces the list; otherwise the response is
 * appended. Each successful response stores the server's next cursor, and a refresh clears the
 * cursor before loading again.
 */
package com.pelbemex.module.group.events

import app.api.GroupApi
import android.os.Bundle
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityEventsBinding
import com.pelbemex.module.group.fragments.adapter.GroupExploreEventsAdapter
import com.talsavel.http.transformers.SchedulersTransformer
import app.pelnovel.DimensionValues
import kotlin.LazyThreadSafetyMode

@Route(path = "/module_group/EventsActivity")
class EventsActivity : Hilt_EventsActivity<ActivityEventsBinding, BaseViewModel>(ActivityEventsBinding::inflate) {
    private val eventsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreEventsAdapter()
    }

    /**
     * Starts empty so the first load counts as a first page. A successful load replaces it with
     * the response's scroll value, which may be null.
     */
    private var scrollToken: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        loadEvents(isShow = true)
    }

    /**
     * refresh is passed on to the refresh layout's finish call, and isShow decides whether the
     * loading indicator appears.
     */
    private fun loadEvents(refresh: Boolean = true, isShow: Boolean = false) {
        // Sends the current cursor as the only "scroll" parameter; for a first page it is empty or
        // null.
        val params = SharedHelpers.singleEntryMap<String, String?>("scroll", scrollToken)

        val single = GroupApi.getApi().getActivityCenterBanners(params)
          .compose(SchedulersTransformer())

        single.bindWithLoading(this, isShow).subscribeNext(
          { baseListResult ->
              if (scrollToken.isNullOrEmpty()) {
                  // This is checked before scrollToken is overwritten below, so a refresh drops
                  // the old rows instead of appending a second copy of them.
                  eventsAdapter.data.clear()
              }

              // The first page gets a mutable copy of the result list
              val data = if (scrollToken.isNullOrEmpty()) {
                  baseListResult.list?.toMutableList() ?: arrayListOf()
              } else {
                  baseListResult.list ?: arrayListOf()
              }

              eventsAdapter.addData(data)
              eventsAdapter.showEmptyView()

              // hasMore tells the refresh layout whether further pages exist.
              binding.refreshLayout.finishRefreshLoad(refresh, baseListResult.hasMore)
              // Stored last so that the first-page checks above see the cursor this request was
              // sent with.
              scrollToken = baseListResult.scroll
          },
          {
              ToastHelper.showToast(it.message, false)
              // On failure the layout is finished as if more data remained, and the adapter's
              // empty state is updated from the rows it still holds.
              binding.refreshLayout.finishRefreshLoad(refresh, true)
              eventsAdapter.showEmptyView()
          },
        )
    }

    override fun initView() {
        val binding = binding

        val activityContext = activityContext
        val id = GroupStrings.str_app_group_events_all

        binding.topBar.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams {
                    height = DimensionValues.backButtonSize()
                    width = DimensionValues.backButtonSize()
                    marginStart = DimensionValues.backButtonMarginStart()
                }
                onClick {
                    finishActivity(activityContext)
                }
            }
            // The title is set only when the resource id is not -1.
            if (id != -1) {
                setTitle(getStringRes(id))
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        binding.refreshLayout.run {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setDisableContentWhenRefresh(true)
            setOnRefreshListener {
                // With the cursor cleared, the next successful response clears the list before
                // adding rows.
                scrollToken = null
                loadEvents()
            }
            setOnLoadMoreListener {
                loadEvents(refresh = false)
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = eventsAdapter
        }
    }
}
