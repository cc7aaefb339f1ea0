/*
 * Shows the requests to join one family as a paged list and lets the user accept or refuse each
 * one. initViewObservable builds the top bar, the refresh listener and the adapter, and
 * onAfterCreate then registers the item listeners and loads the first page. loadApplies sends
 * familyId and the scroll cursor, and ApplyListResultCallback writes the returned page back into
 * adapter and scroll. Accept and refuse choose between two sets of endpoints through
 * UserUtils.isFeatureEnabled, and ApproveApplyUpdater or RejectApplyUpdater applies the outcome.
 * onDestroy detaches the listeners and drops the adapter.
 */
package com.pelbemex.module.mine.family.member.apply

import android.os.Bundle
import android.view.View
import app.api.UserApi
import app.eventbus.Keep2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyApplyListBinding
import com.pelbemex.service.entity.FamilyApplyInfo
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter

@Keep2
@Route(path = "/module_mine/FamilyApplyListActivity")
class FamilyApplyListActivity :
    Hilt_FamilyApplyListActivity<ActivityFamilyApplyListBinding, BaseViewModel>(ActivityFamilyApplyListBinding::inflate),
    OnItemClickListener, OnItemChildClickListener {

    // 对应的家族ID
    @JvmField
    @Autowired(name = "page_family_id")
    var familyId = 0L

    // 滚动参数
    var scroll: String = ""
    /**
     * Created in initViewObservable and set to null in onDestroy, so every use goes through ?.
     */
    var adapter: FamilyApplyAdapter? = null
    override fun isMainActivity(): Boolean = true

    /**
     * isLoadMore defaults to true and is only passed on to ApplyListResultCallback. Which page is
     * fetched depends on scroll alone, which is empty for the first page.
     */
    fun loadApplies(
        isLoadMore: Boolean = true
    ) {
        val map = mapOf("familyId" to familyId, "scroll" to scroll)
        // Both branches build the same map and callbacks and differ only in the endpoint. The type
        // 0 callback casts its value to Throwable, so it takes the error slot, while type 1
        // receives the page.
        if (UserUtils.isFeatureEnabled()) {
            UserApi.getApi()
                .getFamilyNewApplyList(map)
                .compose(SchedulersTransformer())
                .bindWithLoading(this, false)
                .subscribeWithDefaults(
                    ApplyListResultCallback(this, isLoadMore, 0),
                    onNext = ApplyListResultCallback(this, isLoadMore, 1)
                )
        } else {
            UserApi.getApi()
                .getFamilyApplyList(map)
                .compose(SchedulersTransformer())
                .bindWithLoading(this, false)
                .subscribeWithDefaults(
                    ApplyListResultCallback(this, isLoadMore, 0),
                    onNext = ApplyListResultCallback(this, isLoadMore, 1)
                )
        }
    }

    /**
     * adapter is assigned in initViewObservable. If that has not run before this point, the ?.
     * block is skipped and item clicks are never wired, although the load below still runs.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        adapter?.apply {
            setOnItemClickListener(this@FamilyApplyListActivity)
            setOnItemChildClickListener(this@FamilyApplyListActivity)
        }
        //加载数据
        loadApplies(isLoadMore = true)
    }

    override fun initViewObservable() {
        binding.topBar.apply {
            initCloseButton(getHostContext(), StringRes2.str_app_family_apply_list_title)
            addRightImageButton(
                DrawableRes2.ic_family_join_help,MineViewIds.topbar_right_button
            ).onClick {
                // The help button opens an image viewer over these five drawables by name, with no
                // cover image.
                val iconsName = arrayOf(DrawableNameRes2.icon_family_member_1,
                    DrawableNameRes2.icon_family_member_2,
                    DrawableNameRes2.icon_family_member_3,
                    DrawableNameRes2.icon_family_member_4,
                    DrawableNameRes2.icon_family_member_5,
                )
                ViewerActivity.openDrawableImageViewer(iconsName,context = getHostContext(),cover = null)
                Unit
            }
        }

        // 设置刷新加载回调事件
        val refreshLayout = binding.refreshLayout
        // One listener object serves both gestures and holds the activity, so it can reset scroll
        // and call loadApplies.
        val callback = ApplyRefreshListener(refreshLayout, activity = this)
        refreshLayout.setOnRefreshListener(callback)
        refreshLayout.setOnLoadMoreListener(callback)

        // 设置RecyclerView
        val manager = createLinearLayoutManager()
        val recyclerView = binding.applyList
        recyclerView.layoutManager = manager
        adapter = FamilyApplyAdapter()
        recyclerView.adapter = adapter

        // 添加分割线
        recyclerView.addDivider()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull and the as? cast return early when the position is stale or the item is not a
        // FamilyApplyInfo.
        val currentList = adapter.data
        val data = currentList.getOrNull(position)
        val apply = data as? FamilyApplyInfo ?: return
        when (view.id) {
            MineViewIds.item_family_apply_to_join_list_accept_btn -> {
                // 接受申请
                if (UserUtils.isFeatureEnabled()) {
                    // The newer endpoint takes applyId with state 2, the code the adapter shows as
                    // accepted, while the older one needs only the id. The last
                    // HandledApplyErrorHandler argument is 0 here and 1 in the refuse branch.
                    UserApi.getApi()
                        .auditFamilyApply(mapOf("applyId" to apply.id, "state" to 2L))
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(this, onError = HandledApplyErrorHandler(apply, this, position, 0))
                        .subscribeWithDefaults(
                            onNext = ApproveApplyUpdater(this, apply)
                        )
                } else {
                    UserApi.getApi()
                        .acceptFamily(mapOf("id" to apply.id))
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(this, onError = HandledApplyErrorHandler(apply, this, position, 0))
                        .subscribeWithDefaults(
                            onNext = ApproveApplyUpdater(this, apply)
                        )
                }
            }
            MineViewIds.item_family_apply_to_join_list_refuse_btn -> {
                // 拒绝申请
                if (UserUtils.isFeatureEnabled()) {
                    // State 3 is the code the adapter renders as refused.
                    UserApi.getApi()
                        .auditFamilyApply(mapOf("applyId" to apply.id, "state" to 3L))
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(this, onError = HandledApplyErrorHandler(apply, this, position, 1))
                        .subscribeWithDefaults(
                            onNext = RejectApplyUpdater(this, apply)
                        )
                } else {
                    UserApi.getApi()
                        .refuseFamily(mapOf("id" to apply.id))
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(this, onError = HandledApplyErrorHandler(apply, this, position, 1))
                        .subscribeWithDefaults(
                            onNext = RejectApplyUpdater(this, apply)
                        )
                }
            }
            MineViewIds.item_family_apply_to_join_list_handle_tv -> {
                // 如果是已经处理了的请求,只需要判断状态就行
                if (apply.opUserInfo != null) {
                    if (apply.state == 2 || apply.state == 3) {
                        // 点击后进入审批人的个人主页
                        AppRouter.openProfileCenter(apply.opUserInfo?.uid)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and clears the empty view and the listeners that point
        // back at this activity.
        adapter?.apply {
            removeEmptyView()
            setOnItemClickListener(null)
            setOnItemChildClickListener(null)
        }
        adapter = null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentList = adapter.data
        val data = currentList.getOrNull(position)
        val apply = data as? FamilyApplyInfo ?: return
        // A tap on the row itself opens the applicant's profile by uid, while the handler text
        // opens the approver's profile.
        AppRouter.openProfileCenter(apply.uid)
    }
}
