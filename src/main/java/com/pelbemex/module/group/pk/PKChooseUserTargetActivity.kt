/*
 * Shows a searchable list of users for a group and returns the tapped one as the PK target. Typing
 * in the search box goes through a 500 ms debounce that updates keyword and clears scrollCursor
 * before calling loadUsers. loadUsers sends groupId, scrollCursor and keyword to getOnMicUsers and
 * passes the results to PKChooseUserTargetLoadCallback. A tap on a row posts a ChooseTargetModel
 * carrying that user's uid and avatar, then closes the activity.
 */
package com.pelbemex.module.group.pk

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityPkChooseUserTargetBinding
import com.pelbemex.module.group.dialog.vm.FocusVisibilityListener
import com.pelbemex.service.entity.ChooseTargetModel
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import app.api.ReportApi
import java.util.concurrent.TimeUnit

@Route(path = "/module_group/PKChooseUserTargetActivity")
class PKChooseUserTargetActivity : Hilt_PKChooseUserTargetActivity<ActivityPkChooseUserTargetBinding, BaseViewModel>(
    ActivityPkChooseUserTargetBinding::inflate
), OnItemClickListener {

    @JvmField
    @Autowired(name = "page_group_id")
    var groupId: Long = 0

    /**
     * Created and assigned inside onPostInit's apply block, so it stays null until then;
     * onItemClick reads rows from its data.
     */
    var adapter: PKChooseUserTargetFragmentAdapter? = null
    /**
     * Set only by the debounced text stream, which reloads from the first page when it changes.
     */
    var keyword: String = ""
    /**
     * Sent as the "scroll" paging value, where an empty string means the first page; a new keyword
     * resets it to empty.
     */
    var scrollCursor: String = ""

    override fun isMainActivity(): Boolean = true

    override fun onPostInit() {
        val binding = binding
        val context = activityContext
        binding.topBar.run {
            initCloseButton(context, R.string.str_app_pk_choose_target)
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        val bgColor = R.color.c_FFFFCC00
        val corner = R.dimen.dp18
        val strokeWidth = R.dimen.dp2
        binding.searchInput.setStrokeRoundBackground(bgColor, corner, strokeWidth, 0)
        // Once the input has been quiet for 500 ms, a changed keyword reloads from the first page.
        binding.searchEditText.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults {
                // The comparison skips reloads when the settled text is unchanged; e.g. typing
                // "ab" and deleting back to "a" within 500 ms leaves keyword "a" alone, and
                // rxbinding's initial empty emission matches the starting "" so it does not repeat
                // initData's load.
                if (it.toString() != keyword) {
                    keyword = it.toString()
                    scrollCursor = ""
                    loadUsers()
                }
            }
        // The FocusVisibilityListener receives the binding and the number 2.
        binding.searchEditText.onFocusChangeListener = FocusVisibilityListener(binding, 2)
        // Cancel taps pass through TimerUtils.createDuration(1000) before reaching
        // PKChooseUserTargetSearchClearer, and StackTracePrinter receives any stream error.
        binding.cancelText.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(PKChooseUserTargetSearchClearer<Unit>(binding, this), StackTracePrinter<Throwable>())
        binding.refreshLayout.run {
            setEnableFooterFollowWhenNoMoreData(true)
            // The listener gets the activity itself, so it can reach loadUsers and the shared
            // paging fields.
            setOnRefreshLoadMoreListener(PKChooseUserTargetRefreshListener(this@PKChooseUserTargetActivity))
        }
        val layoutManager = createLinearLayoutManager()
        binding.targetList.run {
            this.layoutManager = layoutManager
            adapter = PKChooseUserTargetFragmentAdapter().apply {
                this@PKChooseUserTargetActivity.adapter = this
            }
            addDivider()
        }
        adapter?.setOnItemClickListener(this)
    }

    override fun initData() {
        loadUsers()
    }

    // isRefresh is handed on to both result callbacks
    fun loadUsers(isRefresh: Boolean = true) {
        // All three values are sent on every call, so a page request always carries the current
        // search keyword.
        val map = mapOf(
            "gid" to groupId,
            "scroll" to scrollCursor,
            "keyword" to keyword
        )
        // Two PKChooseUserTargetLoadCallback instances are made, told apart only by the trailing 0
        // and 1; one is passed positionally and one as onNext, and both carry the same isRefresh.
        ReportApi.getApi().getOnMicUsers(map)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(
                PKChooseUserTargetLoadCallback(this, isRefresh, 0),
                onNext = PKChooseUserTargetLoadCallback(this, isRefresh, 1)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the adapter from keeping a reference to this destroyed
        // activity.
        adapter?.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns an out-of-range position, such as a tap arriving after the list shrank,
        // into null, so that tap is ignored.
        val item: BaseSimpleUserInfo? = this.adapter?.data?.getOrNull(position)
        if (item == null) return
        // The event's first value is 1, followed by the chosen user's uid and avatar URL.
        postEvent(ChooseTargetModel(1, item.uid, item.avatarurl))
        finishActivity()
    }
}
