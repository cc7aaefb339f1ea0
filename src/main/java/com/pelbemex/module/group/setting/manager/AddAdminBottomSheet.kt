/*
 * Shows a bottom sheet that lists group members who can be added as admins, paging them from
 * GroupApi.getGroupMembers by group id, scroll cursor and search keyword. onShow resets the cursor
 * and starts the first load, and the refresh listener drives later pages through loadPage. Each
 * request is tagged with a fresh number from requestSeq. Only one member request is held at a
 * time, in requestDisposable. onDismiss raises the sequence, disposes both held requests, detaches
 * the item click listener and hides the keyboard before release.
 */
package com.pelbemex.module.group.setting.manager

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.BsGroupAdminAddLayoutBinding
import com.pelbemex.module.group.dialog.captain.CandidateResultHandler
import com.pelbemex.module.group.dialog.captain.CaptainEditorActionListener
import com.pelbemex.module.group.dialog.captain.RefreshErrorConsumer
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 添加管理员底部弹窗
 *
 * @param initialAdminCount 已有管理员人数，作为剩余名额计算基准
 */
class AddAdminBottomSheet(
    context: android.content.Context,
    val groupId: Long,
    initialAdminCount: Int,
    val maxAdminCount: Int
) : BaseQMUIBottomSheetBuilder<AddAdminBottomSheet, BsGroupAdminAddLayoutBinding>(
    context,
    BsGroupAdminAddLayoutBinding::inflate
) {
    // 已有管理员数量，用于计算剩余名额
    val adminCount: Int = initialAdminCount.coerceAtLeast(0)

    /**
     * The adapter gets a lambda it can call to ask whether the admin limit is reached. adminCount
     * is fixed at construction, so with 3 admins and a limit of 3 it answers true for the whole
     * life of the sheet.
     */
    val candidateAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupAdminCandidateAdapter { adminCount >= maxAdminCount } }
    /**
     * Cursor of the next page to request. An empty value means the first page, and both onShow and
     * pull-to-refresh reset it to empty.
     */
    var scrollCursor: String = ""
    var keyword: String = ""
    var requestDisposable: Disposable? = null
    var pendingDisposable: Disposable? = null
    /**
     * Last issued request number. Every loadPage and every dismiss raises it, so an id handed out
     * earlier stops matching the current value.
     */
    var requestSeq = 0L

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: android.content.Context
    ) {
        // Nothing is set up if the binding is already gone.
        val binding = binding ?: return
        binding.bsGroupAdminLayout.setCornerBackground(
            GroupColors.c_FFFFFFFF,
            GroupDimens.dp16,
            GroupDimens.dp16,
            GroupDimens.dp0,
            GroupDimens.dp0
        )
        // Shows the remaining slots, clamped at zero, so a limit of 5 with 7 admins shows 0 rather
        // than -2.
        binding.remainingTv.text = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(GroupStrings.str_app_group_admin_remaining_format),
            (maxAdminCount - adminCount).coerceAtLeast(0)
        )
        binding.candidateRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = candidateAdapter
            setHasFixedSize(true)
            addDividerDp(
                heightDp = ContextUtils.getDimenPixelSize(GroupDimens.dp0_5).toFloat(),
                paddingDp = ContextUtils.getDimenPixelSize(GroupDimens.dp16).toFloat()
            )
        }
        binding.candidateRefresh.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(AdminAddRefreshListener(this@AddAdminBottomSheet))
        }
        binding.searchEt.setOnEditorActionListener(
            CaptainEditorActionListener(this@AddAdminBottomSheet, 2)
        )
        binding.searchContainer.onClick1000 { LambdaDispatcher(this@AddAdminBottomSheet, 17).invoke(it) }
        candidateAdapter.setOnItemChildClickListener(MultiActionListener(this@AddAdminBottomSheet, 12))
    }

    override fun onDismiss() {
        super.onDismiss()
        // Raised before disposing, so ids already held by callbacks no longer equal requestSeq.
        requestSeq++
        requestDisposable?.dispose()
        requestDisposable = null
        pendingDisposable?.dispose()
        pendingDisposable = null
        candidateAdapter.setOnItemChildClickListener(null)
        binding?.let { KeyboardUtils.hideSoftInput(it.searchEt) }
        release()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: android.content.Context
    ) {
        super.onShow(bottomSheet, rootLayout, context)
        scrollCursor = ""
        loadPage(loading = true)
    }

    fun requestPage(requestId: Long, loading: Boolean) {
        // Disposing the previous subscription stops it from delivering, so only the newest page
        // load can reach the handlers.
        requestDisposable?.dispose()
        // The cursor is captured before the call, so the result handler receives the cursor this
        // page was requested with even if scrollCursor changes later.
        val requestCursor = scrollCursor
        requestDisposable = GroupApi.getGroupMembers(
            mapOf(
                "gid" to groupId,
                "scroll" to scrollCursor,
                "keyword" to keyword
            )
        ).onErrorCatchWithDefaults().subscribeWithDefaults(
            RefreshErrorConsumer(2, requestId, this, loading),
            onNext = CandidateResultHandler(requestId, this, requestCursor, loading, 2)
        )
    }

    fun loadPage(loading: Boolean) {
        requestPage(++requestSeq, loading)
    }
}
