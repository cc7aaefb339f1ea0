/*
 * Shows the admins of one group in a pull-to-refresh, paged list and lets the group owner open an
 * add-admin entry. The group id is injected from the intent. loadMembers fetches a page with the
 * scroll cursor and hands the results to MemberListCallback. updateAdminCount keeps the top-bar
 * counter and the add button's look in step with the admin limit. An event-bus subscription
 * reloads the list when a member of this group gains or loses the admin role. Owner status and the
 * limit come from the shared current-group state and apply only when that group is this one.
 */
package com.pelbemex.module.group.setting.manager

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import app.eventbus.Keep2
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.ActivityGroupManagerBinding
import com.pelbemex.service.entity.im.msg_10.IMGroupUserRoleChanged
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群管理界面
 */
@AndroidEntryPoint
@Keep2
@Route(path = "/module_group/GroupManagerActivity")
class GroupManagerActivity :
    Hilt_GroupManagerActivity<ActivityGroupManagerBinding, BaseViewModel>(ActivityGroupManagerBinding::inflate) {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    @JvmField
    var groupId: Long? = 0L

    /**
     * Created on first use by GroupDeferredSupplier and cast to GroupManagerAdapter. The lazy
     * takes no lock, so it must be accessed from one thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { GroupDeferredSupplier(this, 17).invoke() as GroupManagerAdapter }

    /**
     * Paging cursor sent as the scroll parameter; every refresh resets it.
     */
    var scrollCursor: String = ""

    /**
     * Once updateAdminCount has run, this is never negative, because negative input is clamped to
     * 0.
     */
    var adminCount: Int = DEFAULT_COUNT

    /**
     * The in-flight member request. A refresh disposes it before starting a new one, while a
     * load-more only overwrites the reference.
     */
    var requestDisposable: Disposable? = null

    var bottomSheet: QMUIBottomSheet? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The first load is a refresh that shows the loading indicator.
        loadMembers(withLoading = true)
    }

    var addAdminButton: Button? = null

    override fun onPostInit() {
        binding.apply {
            val ctx = hostContext

            val title = GroupStrings.str_app_power_admin
            topBar.let {
                val backButton = it.addLeftBackImageButton()
                backButton?.updateRelativeLayoutParams {
                    if (this is RelativeLayout.LayoutParams) {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }
                backButton?.onClick { (ctx as? Activity)?.finish() }
                if (title != -1) it.setTitle(ContextUtils.getStringRes(title))
                // The button starts with placeholder text. updateAdminCount below replaces it with
                // the formatted count, so the button must be assigned before that call.
                addAdminButton = it.addRightTextButton(
                    GroupStrings.str_app_group_admin_count_placeholder,
                    GroupViewIds.topbar_right_button
                ).apply { setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF111111)) }
                TopBarButtonHelper.adjustTopBarButtons(it)
            }
            updateAdminCount(adminCount)

            refreshLayout.apply {
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableFooterFollowWhenNoMoreData(true)
                // Both pull-to-refresh and load-more go through GroupManagerRefreshListener, which
                // holds this activity.
                setOnRefreshLoadMoreListener(GroupManagerRefreshListener(this@GroupManagerActivity))
            }

            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(hostContext)
            recyclerView.addDividerDp(
                heightDp = ContextUtils.getDimenPixelSize(GroupDimens.dp0_5).toFloat(),
                paddingDp = ContextUtils.getDimenPixelSize(GroupDimens.dp16).toFloat()
            )

            addAdminText.apply {
                // Only the owner of this group sees the add entry.
                visibility = if (isOwner()) View.VISIBLE else View.GONE
                onClick1000 { _ ->
                    AddAdminClickCallback(this@GroupManagerActivity, 0).invoke(Unit)
                }
            }
        }
    }

    override fun isMainActivity(): Boolean = true

    fun getMaxAdminCount(): Int {
        val current = GroupRoomManager.instance.currentGroupInfo
        // falls back to 10 when the current group is another one or has no valid limit
        val maxAdminCount = current?.takeIf { it.gid == groupId }?.maxAdminCount?.takeIf { it >= 0 } ?: 10
        return maxAdminCount
    }

    fun isOwner(): Boolean {
        val current = GroupRoomManager.instance.currentGroupInfo
        // Role 3 counts as owner only when the current group is this group.
        return current?.gid == groupId && GroupRoomManager.instance.currentGroupRole == 3
    }

    fun loadMembers(refresh: Boolean = true, withLoading: Boolean = false) {
        // A refresh restarts from the first page and cancels any request in flight, so an older
        // page cannot arrive after the reset; a load-more keeps the cursor.
        if (refresh) {
            scrollCursor = ""
            requestDisposable?.dispose()
        }
        if (withLoading) {
            showLoading("", true)
        }
        // The two MemberListCallback instances take their arguments in different orders and are
        // passed to subscribeNext as its two handlers, each with the refresh flag.
        requestDisposable = GroupApi.getApi()
            .getGroupAdmins(mapOf("gid" to groupId, "scroll" to scrollCursor))
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeNext(MemberListCallback(refresh, this), MemberListCallback(this, refresh))
    }

    fun updateAdminCount(nextAdminCount: Int) {
        // Example: -1 is stored as 0. With a limit of 10, a count of 3 is formatted with 3 and 10;
        // Locale.ENGLISH keeps the digits Western whatever the device locale.
        adminCount = if (nextAdminCount < 0) 0 else nextAdminCount
        addAdminButton?.text = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringResFrom(this, GroupStrings.str_app_group_admin_count_format),
            adminCount,
            getMaxAdminCount()
        )
        binding.addAdminText.let {
            // The limit counts as full once the count reaches it: 10 of 10 turns the add button
            // grey, 9 of 10 keeps the gradient. Only the appearance changes here.
            val isFull = adminCount >= getMaxAdminCount()
            if (isFull) {
                it.setRadiusBackground(ColorRes2.c_fff2f2f2, GroupDimens.dp24)
                it.setTextColor(ContextUtils.getColorRes(ColorRes2.c_999999))
            } else {
                it.setGradientBackgroundWithDefaults(
                    intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C),
                    GroupDimens.dp24
                )
                it.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupUserRoleChanged(event: IMGroupUserRoleChanged?) {
        event ?: return
        // Null events and events for other groups are ignored.
        if (event.gid != groupId) return
        // role 2: group admin
        if (event.groupRole == 2 || event.oGroupRole == 2) {
            loadMembers(refresh = true, withLoading = false)
        }
    }
}
