/*
 * Shows a family's members in a three-column grid with pull-to-refresh, load-more and a debounced
 * keyword search, and lets managers act on members through a bottom sheet. Every load goes through
 * loadMembers, which sends the shared scroll cursor, familyId and keyword, and hands the result to
 * LoadSuccessCallback or LoadErrorCallback. A refresh, a new keyword or a permission change each
 * reset scroll to "" before loading. A click on a member either opens that member's profile or, in
 * the viewer's own family and over a lower role, offers permission, kick-out and profile actions.
 */
package com.pelbemex.module.mine.family.member

import com.pelbemex.base.exts.getStringRes
import android.os.Bundle
import android.view.View
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.bindWithLoading
import router.AppRouter
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyMemberBinding
import com.pelbemex.service.entity.FamilyMemberInfo
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.annotation.Keep as PageMarker
import com.talsavel.http.transformers.SchedulersTransformer
import java.util.concurrent.TimeUnit
import com.pelbemex.base.R as BaseR

/**
 * Keep, imported here as PageMarker, stops code shrinking from removing or renaming this routed
 * class.
 */
@PageMarker
@Route(path = "/module_mine/FamilyMemberActivity")
class FamilyMemberActivity : BaseActivity<ActivityFamilyMemberBinding, BaseViewModel>(ActivityFamilyMemberBinding::inflate),
    OnItemClickListener {
    // Route extras reach only injected activities.
    override fun isMainActivity() = true


    /**
     * Injected from the "page_family_id" route extra and stays 0 when the extra is absent; it is
     * compared with the current user's family and passed on to the apply list under the same key.
     */
    @Autowired(name = "page_family_id")
    @JvmField
    var familyId: Long = 0L

    /**
     * Injected power level of the viewer, checked three ways: above 1 for the apply-list entry, at
     * least 3 for the permissions action, and against each member's role on click.
     */
    @Autowired(name = "page_family_power")
    @JvmField
    var familyPower: Int = 0

    /**
     * Backing list handed to the adapter at construction.
     */
    private var members = ArrayList<FamilyMemberInfo>()

    /**
     * Search text sent with every request, so load-more pages stay within the current search.
     */
    var keyword = ""

    /**
     * Paging cursor; "" asks for the first page, and null is sent as "" by loadMembers.
     */
    var scroll: String? = ""

    /**
     * The activity itself receives item clicks, handled in onItemClick.
     */
    val adapter = FamilyMemberAdapter(members).apply {
        setOnItemClickListener(this@FamilyMemberActivity)
    }

    override fun initView() {
        binding.run {
            val context = this@FamilyMemberActivity.context
            topBar.run {
                addLeftBackImageButton()?.run {
                    updateRelativeLayoutParams {
                        height = LayoutConstants.topBarIconSize()
                        width = LayoutConstants.topBarIconSize()
                        marginStart = LayoutConstants.topBarIconMargin()
                    }
                    onClick { ContextUtils.finishActivity(context) }
                }
                setTitle(ContextUtils.getStringRes(R.string.str_app_family_new_list_title))
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            listRefresh.setEnableFooterFollowWhenNoMoreData(true)
            listRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Refresh is switched off while more items load, so the two gestures cannot
                    // start overlapping requests.
                    refreshLayout.setEnableRefresh(false)
                    loadMembers(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.setEnableLoadMore(false)
                    // Clearing the cursor makes this request return the first page again.
                    scroll = ""
                    loadMembers()
                }
            })

            listRv.adapter = this@FamilyMemberActivity.adapter
            listRv.layoutManager = ContextUtils.createGridLayoutManager(this@FamilyMemberActivity, 3)
            listRv.addDivider()

            setShapeBackground(R.color.c_FFF3F3F3, R.dimen.dp18, 0, fgChatFriendsInputContainer)

            // With a 500 ms debounce, typing "abc" quickly sends one request for "abc" rather than
            // three; the subscription is bound to the activity's lifecycle.
            fgChatFriendsInputIdEt.textChanges().debounce(500, TimeUnit.MILLISECONDS).bindLifecycle(this@FamilyMemberActivity).subscribeWithDefaults {
                keyword = it
                scroll = ""
                loadMembers()
            }
            fgChatFriendsInputIdEt.setOnFocusChangeListener { _, hasFocus ->
                fgChatFriendsSearchCancelTv.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

            fgChatFriendsSearchCancelTv.onClick {
                // Emptying the field changes its text, which reaches the debounced stream above
                // and reloads the list with an empty keyword.
                fgChatFriendsInputIdEt.setText("")
                fgChatFriendsInputIdEt.clearFocus()
                KeyboardUtils.hideSoftInput(fgChatFriendsInputIdEt)
            }

            // 仅在自己的家族且权限大于1时显示申请列表入口
            val isAuthority = familyPower > 1 && UserUtils.getCurrentFamilyId() == familyId
            // For example, power 2 in the user's own family shows the divider and entry, while
            // power 1, or any power in another family, hides both.
            topDivider.visibility = if (isAuthority) View.VISIBLE else View.GONE
            if (isAuthority) {
                // The click handler is attached only when authorized; otherwise the view is
                // hidden, so it cannot be tapped.
                familyNewMemberCl.onClick { AppRouter.navigate("/module_mine/FamilyApplyListActivity", mapOf("page_family_id" to familyId)) }
            }
            familyNewMemberCl.visibility = if (isAuthority) View.VISIBLE else View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadMembers()
    }

    /**
     * 加载家族成员
     * @param refresh true 为刷新, false 为加载更多
     */
    fun loadMembers(refresh: Boolean = true) {
        // Request parameters: cursor, family and keyword, in the same shape for refresh and
        // load-more.
        val map = mapOf(
            "scroll" to (scroll ?: ""),
            "familyId" to familyId,
            "keyword" to keyword,
        )
        // Work runs through SchedulersTransformer and is bound to the activity's lifecycle; the
        // same refresh flag goes to both callbacks.
        FamilyApi.familyMembers(map).compose(SchedulersTransformer()).bindLifecycle(this).subscribeWithDefaults(
            onError = LoadErrorCallback(this, refresh),
            onNext = LoadSuccessCallback(this, refresh)
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Positions that do not hold a FamilyMemberInfo are ignored.
        val info = adapter.getItemOrNull(position) as? FamilyMemberInfo ?: return

        //点击家族成员，如果是非己方家族，点击后直接进入【个人 => 他人主页】
        if (familyId != UserUtils.getCurrentFamilyId()) {
            AppRouter.openProfileCenter(info.uid)
            return
        }
        //点击家族成员，如果是己方家族，且权限等级大于等于己方，点击后直接进入【个人 => 他人主页】
        if (info.role >= familyPower) {
            AppRouter.openProfileCenter(info.uid)
            return
        }
        // Reached only in the user's own family over a lower role, e.g. power 3 over role 1; the
        // sheet then lists set-permissions (power 3 or more only), kick-out and view-profile, in
        // that order.
        val actions = arrayListOf<BottomActionItem>()
        if (familyPower >= 3) {
            actions.add(BottomActionItem(ContextUtils.getStringResFrom(this, R.string.str_app_family_member_list_set_permissions), object : AppBottomActionListener {
                override fun onClick(bottomSheet: QMUIBottomSheet, which: Int) {
                    // A failure to cancel the sheet is only logged as a warning, so the action
                    // below still runs.
                    try {
                        bottomSheet.cancel()
                        LogHelper.log("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=${bottomSheet.javaClass.name} fromClazzName=${FamilyMemberActivity::class.java.name}")
                    } catch (e: Exception) {
                        LogHelper.logWarn("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=$e")
                    }
                    // Once the dialog reports a change, the cursor is cleared and the first page
                    // reloaded, so updated roles appear.
                    PermissionDialog(this@FamilyMemberActivity.context, familyId, info) {
                        scroll = ""
                        loadMembers()
                    }.create(R.style.Custom00F_Style2).show()
                }
            }))
        }
        actions.add(BottomActionItem(ContextUtils.getStringResFrom(this, R.string.str_app_family_member_list_kick_out_of_the_family), object : AppBottomActionListener {
            override fun onClick(bottomSheet: QMUIBottomSheet, which: Int) {
                try {
                    bottomSheet.cancel()
                    LogHelper.log("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=${bottomSheet.javaClass.name} fromClazzName=${FamilyMemberActivity::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.logWarn("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=$e")
                }
                val context = this@FamilyMemberActivity.context
                // Nothing is sent until the user confirms; on success the member is removed
                // locally and the removal is animated at the clicked position, with no reload.
                context.showDialog(content = ContextUtils.formatStringWithContext(R.string.str_app_family_kickout, info.nickname.orEmpty()), onConfirm = {
                        val params = mapOf(
                            "familyId" to familyId,
                            "uid" to info.uid,
                        )
                        ServiceHelper.transformResponse(SchedulersTransformer.Companion, FamilyApi.api.removeFamilyMember(params), "familyUserKickOut(param)")
                            .bindWithLoading(this@FamilyMemberActivity, true)
                            .subscribeWithDefaults(onNext = {
                                showToast(ContextUtils.formatStringWithContext(R.string.str_app_family_kickout_success, info.nickname.orEmpty()), false)
                                this@FamilyMemberActivity.adapter.data.remove(info)
                                this@FamilyMemberActivity.adapter.notifyItemRemoved(position)
                            })
                    })
            }
        }))
        // Viewing the profile is offered to every manager who reaches the menu, whatever their
        // power.
        actions.add(BottomActionItem(ContextUtils.getStringResFrom(this, R.string.str_app_family_member_list_view_personal_home_page), object : AppBottomActionListener {
            override fun onClick(bottomSheet: QMUIBottomSheet, which: Int) {
                try {
                    bottomSheet.cancel()
                    LogHelper.log("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=${bottomSheet.javaClass.name} fromClazzName=${FamilyMemberActivity::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.logWarn("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=$e")
                }
                // 进入【个人 => 他人主页】
                AppRouter.openProfileCenter(info.uid)
            }
        }))
        val context = this@FamilyMemberActivity.context
        val textColor = BaseR.color.c_FF0A7AFF
        // The context is checked before building and again before showing, so no sheet is shown on
        // a dead context.
        if (!ContextUtils.isContextDead(context)) {
            val builder = AppBottomSheetBuilder(context)
            builder.cancelColor = textColor
            actions.forEach(builder::addAction)
            if (!ContextUtils.isContextDead(context)) {
                // The sheet is built non-cancelable with the Custom95F style; the cancel action
                // uses the blue text colour set above.
                builder.cancelable = false
                builder.build(BaseR.style.Custom95F_Style).show()
            }
        }
    }

    /**
     * Always reports true.
     */
    fun isFitSystemWindow(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
