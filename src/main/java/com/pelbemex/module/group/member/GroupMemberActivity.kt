/*
 * Shows a group's members in a paged list with a search box and a cancel label. Pages load through
 * loadMembers, which sends groupId, scrollCursor and keyword and then updates the title, the
 * adapter and the refresh layout. scrollCursor carries paging state: null or blank means the first
 * page, and each response replaces it. Search text is filtered, taken only while the field has
 * focus, debounced and passed on, while cancel clicks go to SearchResetConsumer.
 */
package com.pelbemex.module.group.member

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.box.FocusChangeHandler
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.StringUtils
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_group/GroupMemberActivity")
@AndroidEntryPoint
class GroupMemberActivity :
    Hilt_GroupMemberActivity<ActivityGroupMemberBinding, BaseViewModel>(ActivityGroupMemberBinding::inflate) {
    /**
     * Group id sent as "gid"; the ARouter injector fills it from the intent extra.
     */
    var groupId: Long = 0

    val adapter: GroupMemberAdapter by lazy { GroupMemberAdapter() }
    /**
     * Paging cursor from the last response; a pull-to-refresh resets it to null.
     */
    var scrollCursor: String? = null
    /**
     * Width of the cancel label, recorded by MeasureWidthListener before the label is hidden.
     */
    var measuredWidth: Int = 0
    /**
     * Sent as "keyword" on each load; a null value is sent as null.
     */
    var keyword: String? = null

    override fun isMainActivity() = true
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The first load runs with scrollCursor still null, so it fetches the first page.
        loadMembers(this)
    }

    override fun onPostInit() {
        binding.apply {
            val context = hostContext
            topBar.also {
                val left = it.addLeftBackImageButton()
                left?.updateRelativeLayoutParams { marginStart = ContextUtils.getDimenPixelSize(GroupDimens.dp12) }
                left?.onClick { (context as? Activity)?.finish() }
                TopBarButtonHelper.adjustTopBarButtons(it)
            }
            acGroupMemberInputContainer.setRadiusBackground(ColorRes.c_FFF3F3F3, GroupDimens.dp23)

            //记录取消按钮测量后的宽度，随后隐藏该按钮
            val measureWidth = rootGroupMember.viewTreeObserver
            measureWidth.addOnGlobalLayoutListener(MeasureWidthListener(this@GroupMemberActivity, this))

            val cancel = acRoomMemberCancelTv
            androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(
                TimerUtils,
                1000,
                cancel.clicks()
            ).run {
                subscribe(SearchResetConsumer(this@apply, this@GroupMemberActivity), ErrorLogConsumer())
            }

            // Typed single spaces are dropped and the query is limited to 16 characters.
            val filter = arrayOf<InputFilter>(SpaceInputFilter(), InputFilter.LengthFilter(16))
            acGroupMemberInputEt.let { it ->
                it.filters = filter

                val handler = FocusChangeHandler(this@GroupMemberActivity, this, 1)
                it.onFocusChangeListener = handler

                val search = it.textChanges()
                // Text changes count only while the field has focus, so setting its text from code
                // while it is unfocused does not start a search.
                val focused = search.map { text -> text.toString() }.filter(FocusedPredicate(it))

                // Only text that has stayed unchanged for 500 ms is passed on, so fast typing
                // yields a single search.
                val throttle = focused.debounce(500, TimeUnit.MILLISECONDS)
                val lambdaParams = LambdaDispatcher(this@GroupMemberActivity, 8)
                subscribeObservableWithDefaults(throttle, onNext = { lambdaParams.invoke(it) })
            }

            LinearLayoutManager(hostContext).let { layout ->
                acGroupMembersRv.let {
                    it.layoutManager = layout
                    it.adapter = adapter
                    it.addDivider()
                }
            }

            refresh.let {
                it.setEnableFooterFollowWhenNoMoreData(true);
                it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Keeps scrollCursor so the next page is added to the list, and passes
                        // false as autoRefresh.
                        loadMembers(this@GroupMemberActivity, false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        scrollCursor = null
                        loadMembers(this@GroupMemberActivity)
                    }
                })
            }
        }
    }

    companion object {
        @SuppressLint("CheckResult")
        fun loadMembers(activity: GroupMemberActivity, autoRefresh: Boolean = true) {

            val query = mapOf(
                "gid" to activity.groupId,
                "scroll" to activity.scrollCursor,
                "keyword" to activity.keyword
            )

            GroupApi.getApi().getGroupMembers(query).compose(SchedulersTransformer())
                .bindWithLoading(activity, false)
                .subscribeNext(onNext = {
                    activity.binding.apply {
                        topBar.setTitle(
                            ContextUtils.formatStringWithContext(
                                GroupStrings.str_app_group_member_title,
                                "${it.totalCount}",
                                activity.hostContext
                            )
                        )
                        // This test runs before scrollCursor is replaced below, so a null or blank
                        // cursor (a first page) clears the old rows. For example, a refresh resets
                        // the cursor to null and the rows are replaced, while a load-more carries
                        // the cursor and the new rows are appended.
                        if (StringUtils.isTrimEmpty(activity.scrollCursor)) {
                            activity.adapter.data.clear()
                        }
                        it.list?.let { members ->
                            activity.adapter.addData(members)
                        }
                        // hasMore from the response tells the refresh layout whether more pages
                        // remain.
                        refresh.finishRefreshLoad(autoRefresh, it.hasMore)
                        activity.adapter.showEmptyView()

                        // The cursor for the next page is stored only after the current rows are
                        // added.
                        activity.scrollCursor = it.scroll
                    }
                }, onError = {
                    activity.binding.apply {
                        // After a failure the layout is finished as if more data remained, so
                        // loading more can be tried again.
                        refresh.finishRefreshLoad(autoRefresh, true)
                        activity.adapter.showEmptyView()
                    }
                })
        }
    }
}
