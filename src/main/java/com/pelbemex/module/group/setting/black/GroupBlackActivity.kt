/*
 * Shows a group's blacklist as a paged list with pull-to-refresh and load-more. Every load goes
 * through loadBlackList, which requests a page by groupId and the current scrollCursor and passes
 * the results to BlackListLoadCallback. That callback fills mGroupBlackAdapter and moves the
 * cursor forward. onAfterCreate starts the first load and BlackListRefreshListener starts the
 * later ones.
 */
package com.pelbemex.module.group.setting.black

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.ActivityGroupBlackBinding
import com.talsavel.http.transformers.SchedulersTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Group blacklist screen.
 */
@Route(path = "/module_group/GroupBlackActivity")
@AndroidEntryPoint
class GroupBlackActivity : Hilt_GroupBlackActivity<ActivityGroupBlackBinding, BaseViewModel>(
    ActivityGroupBlackBinding::inflate
) {

    /**
     * Filled by the router from page_group_id, the key the group setting navigators put the gid
     * under.
     */
    @JvmField
    @Autowired(name = "page_group_id")
    var groupId: Long? = 0L

    // Paging cursor returned by the previous page; empty for the first page
    @JvmField
    var scrollCursor = ""

    /**
     * Built on first use by GroupDeferredSupplier; the cast throws if it returns another adapter
     * type.
     */
    val mGroupBlackAdapter: GroupBlackAdapter by lazy {
        GroupDeferredSupplier(this, 16).invoke() as GroupBlackAdapter
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Bit 1 of [flag] marks a refresh, bit 2 suppresses the loading indicator.
         */
        @JvmStatic
        fun loadBlackList(activity: GroupBlackActivity, flag: Int) {
            // Worked flags: 1 (first load) gives refresh true and slow true; 2 (load-more) gives
            // refresh false and slow false; 3 (pull refresh) gives refresh true and slow false.
            val refresh = (flag and 1) != 0
            val slow = (flag and 2) == 0
            GroupApi.getApi().getBlockedUsers(
                mapOf(
                    "gid" to activity.groupId,
                    "scroll" to activity.scrollCursor
                )
            )
                .compose(SchedulersTransformer())
                .bindWithLoading(activity, slow)
                .subscribeWithDefaults(
                    BlackListLoadCallback(activity, refresh, 0), onNext = BlackListLoadCallback(activity, refresh, 1),
                )
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // scrollCursor is still empty here, so this result replaces the adapter's rows.
        loadBlackList(this, defaultFlag or 1)
    }

    override fun isMainActivity() = true

    override fun onPostInit() {
        binding.run {
            val context = hostContext
            val titleRes = R.string.str_app_group_black_title
            topBar.run {
                val backButton = addLeftBackImageButton()
                // The safe call skips sizing and the click handler if no back button is returned.
                backButton?.updateRelativeLayoutParams(RLLayoutParamsSetter)
                val backHandler = ContextActionHandler(context)
                backButton?.onClick { backHandler(it) }
                if (titleRes != -1) {
                    setTitle(ContextUtils.getStringRes(titleRes))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            refreshLayout.apply {
                // Lets load-more fire even when the first page does not fill the screen.
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableFooterFollowWhenNoMoreData(true)
                setOnRefreshLoadMoreListener(BlackListRefreshListener(this@GroupBlackActivity))
            }
            recyclerView.run {
                adapter = mGroupBlackAdapter
                layoutManager = LinearLayoutManager(hostContext)
                addDivider(heightRes = R.dimen.dp1)
            }
        }
    }
}
