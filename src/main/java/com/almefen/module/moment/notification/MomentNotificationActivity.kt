/*
 * Shows the user's moment notifications in a paged list and routes taps on them to other screens.
 * loadNotifications requests one page, sending scrollCursor as the scroll parameter, and hands
 * errors and results to NotificationLoadCallback, which fills the adapter and stores the next
 * cursor. NotificationRefreshListener drives later loads: pull-to-refresh clears the cursor first,
 * while load-more keeps it. onAfterCreate wires the item listeners and starts the first load with
 * a loading indicator, and onPostInit builds the top bar and attaches the adapter to the list.
 */
package com.almefen.module.moment.notification

import android.os.Bundle
import android.view.View
import app.api.LikeApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.NotificationItem
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.databinding.ActivityMomentNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import router.AppRouter

@AndroidEntryPoint
@Route(path = "/module_moment/MomentNotificationActivity")
class MomentNotificationActivity :
    Hilt_MomentNotificationActivity<ActivityMomentNotificationBinding, BaseViewModel>(ActivityMomentNotificationBinding::inflate),
    OnItemChildClickListener, OnItemClickListener {
    val adapter by lazy {
        MomentNotificationAdapter()
    }

    /**
     * Paging cursor shared with NotificationLoadCallback and NotificationRefreshListener; an empty
     * or blank value makes the next result replace the list instead of being appended.
     */
    var scrollCursor: String? = ""

    /**
     * isRefresh is passed to both callbacks to finish the refresh layout; a null cursor is sent as
     * an empty string.
     */
    fun loadNotifications(isRefresh: Boolean = true, showLoading: Boolean = false) {
        val dataMap = mapOf("scroll" to (scrollCursor ?: ""))
        // The same callback class is built twice: type 0 receives errors and type 1 receives each
        // page.
        LikeApi.getApi().getNoticeList(dataMap)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, showLoading)
            .subscribeWithDefaults(
                NotificationLoadCallback(this, isRefresh, 0),
                onNext = NotificationLoadCallback(this, isRefresh, 1)
            )
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        loadNotifications(showLoading = true)
    }

    override fun onPostInit() {

        binding.run {
            val title = MomentStringRes.str_app_moment_notification_title

            topBar?.run {
                val backButton = addLeftBackImageButton()
                backButton?.updateRelativeLayoutParams {
                    leftMargin = 16.scaleWidth()
                }
                backButton?.onClick {
                    this@MomentNotificationActivity.finish()
                }
                // A title of -1 leaves the top bar without a title.
                if (title != -1) {
                    setTitle(ContextUtils.getStringRes(title))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            refreshLayout.run {
                setEnableFooterFollowWhenNoMoreData(true)
                // One listener serves both gestures, and each gesture disables the other one in
                // the refresh layout.
                setOnRefreshLoadMoreListener(NotificationRefreshListener(this@MomentNotificationActivity))
            }
            rvList.run {
                layoutManager = ContextUtils.createLinearLayoutManager(this@MomentNotificationActivity)
                adapter = this@MomentNotificationActivity.adapter
                addDivider(heightRes = MomentDimens.dp0)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are missing or are not a NotificationItem are ignored.
        val dt = adapter.data.getOrNull(position) as? NotificationItem
        if (dt != null) {
            when (view.id) {
                // Tapping the liker avatars opens the relations screen for this moment, with
                // page_change_type 5 and the mid as a string.
                MomentResourceIds.llLikes -> {
                    val moment = dt.moment
                    if (moment != null) {
                        AppRouter.navigate(
                            "/module_mine/RelationsActivity",
                            mapOf(
                                "page_change_type" to 5,
                                "mid" to moment.mid.toString()
                            ),
                            requestCode = -1
                        )
                    }
                }
                MomentResourceIds.tvTips -> {
                    // uid holds the moment's mid, or 0 when the notification has no moment;
                    // isNullOrZeroId rejects 0, so nothing opens.
                    val uid: Long = dt.moment?.mid ?: 0
                    if (!uid.isNullOrZeroId()) {
                        AppRouter.navigate(
                            "/module_moment/MomentDetailsActivity", mapOf("mid" to uid), requestCode = -1
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dt = adapter.data.getOrNull(position) as? NotificationItem
        if (dt != null) {
            val uid: Long = dt.moment?.mid ?: 0
            if (!uid.isNullOrZeroId()) {
                // Notification type 4 (deleted post) opens the in-app web view for the report link
                // instead of the details screen; every other type opens the moment's details.
                when (dt.ntype) {
                    // deleted post
                    4 -> {
                        LinkManager.instance.dynamicUrlToAppWebView("report")
                    }
                    else -> AppRouter.navigate(
                        "/module_moment/MomentDetailsActivity", mapOf("mid" to uid), requestCode = -1
                    )
                }
            }

        }

    }
}
