/*
 * Shows a bottom sheet listing a group's visitors, with a search box, pull-to-refresh and paged
 * loading. onCreateContent wires the views, and onShow registers item clicks and starts the first
 * load. Every load goes through loadMembers, which reads the shared scrollId cursor and keyword.
 * The search box, the clear and cancel actions and the refresh gesture reset scrollId and reload,
 * while load-more keeps it. Tapping a row closes the sheet and either hands the member to the
 * caller or opens a user info dialog. onDismiss disposes the subscriptions and releases the
 * builder.
 */
package com.pelbemex.module.group.dialog.vm

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.media3.exoplayer.audio.SharedHelpers
import analytics.AnalyticsReporter
import app.api.GroupApi
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.justOnIo
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BsGroupVmLayoutBinding
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.listener.getCurrentGroupId

/**
 * A bottom sheet of group visitors whose rows can be picked; the title resource and the selection
 * callback are optional.
 */
@Suppress("TooManyFunctions")
class GroupMemberDialog @JvmOverloads
/**
 * When onMemberSelected is null, a tapped row opens the user info dialog instead of calling back.
 */
constructor(
    val mContext: Context,
    @StringRes private val titleResId: Int = GroupStrings.str_app_vm_visitor,
    private val onMemberSelected: ((GroupMemberInfo) -> Unit)? = null,
) : BaseQMUIBottomSheetBuilder<GroupMemberDialog, BsGroupVmLayoutBinding>(
    mContext,
    BsGroupVmLayoutBinding::inflate,
),
    OnItemClickListener {

    // Read once when the dialog is built, so every request in this dialog's life uses the same
    // group id.
    private val groupId: Long = getCurrentGroupId()

    // Paging cursor sent as "scroll": it starts as null, is reset to "" for a fresh first page and
    // is replaced by each response's list.scroll.
    var scrollId: String? = null
    // Search text sent with every request; empty after clear or cancel.
    var keyword: String = ""

    private var showSubscription: Disposable? = null
    private var loadSubscription: Disposable? = null
    private var searchSubscription: Disposable? = null

    // Created on first use; onShow and onDismiss attach and detach this dialog as its click
    // listener.
    val memberAdapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter()
    }

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        binding!!.apply {
            memberBg.setCornerBackground(
                GroupColors.c_FFFFFFFF,
                GroupDimens.dp12,
                GroupDimens.dp12,
                GroupDimens.dp0,
                GroupDimens.dp0
            )
            // The container is pinned to the top and sides and wraps its content until the search
            // box takes focus.
            memberContainer.updateConstraintLayoutParams {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            val title = ContextUtils.getStringRes(titleResId)
            topBar.setTitle(title)
            val close = topBar.addRightImageButton(
                GroupDrawables.ic_bottom_sheet_close,
                GroupViewIds.topbar_right_button,
            )
            close.updateRelativeLayoutParams {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            // Grows the close button's touch area by dp10 without changing its drawn size.
            ClickUtils.expandClickArea(close, ContextUtils.getDimenPixelSize(GroupDimens.dp10))
            close.onClick { bottomSheet.cancel() }
            TopBarButtonHelper.adjustTopBarButtons(topBar)

            // Clearing the box starts again from the first page with no keyword.
            memberInputContainer.setOnClearAction {
                scrollId = ""
                keyword = ""
                loadMembers()
            }
            // Only text typed while the search box has focus triggers a search
            searchSubscription = memberInput.textChanges()
                .filter { _ ->
                    memberInput.isFocused
                }
                .subscribeObservableWithDefaults { input ->
                    scrollId = ""
                    // A changed keyword always restarts paging, so results for an old keyword are
                    // never appended.
                    keyword = input.toString()
                    // loadMembers disposes the request still in flight, so only the latest
                    // keystroke's results reach the list.
                    loadMembers()
                }
            // While the box has focus the list fills the sheet and the cancel button shows; losing
            // focus restores both.
            memberInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    memberContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    memberCancel.visibility = View.VISIBLE
                } else {
                    memberContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    memberCancel.visibility = View.GONE
                }
            }
            // The search key only hides the keyboard, because searching already follows each text
            // change.
            memberInput.setOnEditorActionListener CaptainEditorActionListener@{ v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v)
                    return@CaptainEditorActionListener true
                }
                return@CaptainEditorActionListener false
            }
            // Cancel resets the box and reloads; setText runs before clearFocus, so a focused box
            // may also start a search, and the reload after it replaces that request.
            SharedHelpers.throttleFirst(TimerUtils, 1000, memberCancel.clicks())
                .subscribe({
                    memberInput.apply {
                        setText("")
                        clearFocus()
                        KeyboardUtils.hideSoftInput(this)
                    }
                    scrollId = ""
                    keyword = ""
                    loadMembers()
                }) {
                    it.printStackTrace()
                }

            memberRefresh.apply {
                // Once setNoMoreData(true) is set, the footer stays in view under the last row.
                setEnableFooterFollowWhenNoMoreData(true)
                setOnRefreshLoadMoreListener(MemberListRefreshListener())
            }
            val layout = ContextUtils.createLinearLayoutManagerForActivity()
            val itemHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp0_5)
            val itemSpacePadding = ContextUtils.getDimenPixelSize(GroupDimens.dp15)
            memberRecycler.apply {
                layoutManager = layout
                setAdapter(memberAdapter)
                addDividerDp(
                    heightDp = itemHeight.toFloat(),
                    paddingDp = itemSpacePadding.toFloat()
                )
            }
        }
    }

    // Tears down in order: keyboard, listeners and subscriptions, then release().
    override fun onDismiss() {
        super.onDismiss()
        // mContext must be an Activity here, since it is cast without a check.
        if (KeyboardUtils.isSoftInputVisible(mContext as Activity)) {
            // The keyboard is hidden 50 ms later, after the dismiss has run.
            AppExecutors.runDelayed(50L) {
                KeyboardUtils.hideSoftInput(mContext as Activity)
            }
        }
        // Errors thrown during teardown are ignored, so release() always runs.
        try {
            memberAdapter.setOnItemClickListener(null)
            showSubscription?.dispose()
            searchSubscription?.dispose()
            loadSubscription?.dispose()
            clearBottomSheetCallbacks()
        } catch (t: Exception) {
        }
        release()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        super.onShow(bottomSheet, rootLayout, context)
        // The listener is set only while the sheet is shown and is cleared in onDismiss.
        memberAdapter.setOnItemClickListener(this)
        // First page is loaded shortly after the sheet is shown
        showSubscription = true.justOnIo()
            .delay(50, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults {
                // This first load does not reset scrollId, so it sends whatever cursor is stored,
                // null for a new dialog.
                loadMembers(refresh = true)
            }
        AnalyticsReporter.reportEvent("room_online_visitor_interface")
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // A position outside the list, or a row that is not a GroupMemberInfo, gives null, and the
        // tap does nothing.
        val member = adapter.data.getOrNull(position) as? GroupMemberInfo
        member?.let {
            bottomSheet?.let { sheet ->
                try {
                    // The sheet is closed before the member is handled; if cancel throws, the
                    // error is logged and handling still goes on.
                    sheet.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" + GroupMemberDialog::class.java.name
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
            }
            if (onMemberSelected != null) {
                onMemberSelected.invoke(member)
            } else {
                UserInfoDialogManager.instance.showUserInfoDialog(
                    mContext,
                    groupId,
                    member.uid,
                    member.role
                )
            }
        }
    }

    // With refresh true the page replaces the list; with false it is appended after the current
    // rows, using the stored scrollId.
    fun loadMembers(refresh: Boolean = true) {
        // Only one request is active at a time: a new call cancels the previous one, so its result
        // never arrives.
        loadSubscription?.dispose()
        loadSubscription = GroupApi.getApi().getVisitorListByParams(
            mapOf(
                "gid" to groupId,
                "scroll" to scrollId,
                "keyword" to keyword
            )
        ).compose(SchedulersTransformer.ioObservable()).subscribeWithDefaults({
            // This callback does not read a response; it only ends the spinner or footer animation
            // and turns both gestures back on.
            binding!!.memberRefresh.apply {
                if (refresh) finishRefresh() else finishLoadMore()
                setEnableRefresh(true)
                setEnableLoadMore(true)
            }
        }) { response ->
            binding!!.memberRefresh.let {
                if (refresh) it.finishRefresh() else it.finishLoadMore()
                it.setEnableRefresh(true)
                it.setEnableLoadMore(true)
            }
            val result = response.res
            result?.let {
                // The next load-more sends this cursor; a null list leaves it null.
                scrollId = it.list?.scroll
                val items: List<GroupMemberInfo>? = it.list?.list
                val size: Int = items?.size ?: 0
                // No-more-data is set only when a load-more page is empty. A refresh returning 20
                // rows clears the flag and shows 20 rows; a later empty page sets it and leaves
                // the 20 rows.
                binding!!.memberRefresh.setNoMoreData(!refresh && size == 0)
                if (refresh) {
                    // A refresh replaces the rows even when the list is empty or null, clearing
                    // old results.
                    memberAdapter.setNewInstance(items?.toMutableList())
                } else if (size > 0) {
                    // items is not null here, because size > 0 can only come from a non-null list.
                    memberAdapter.addData(items!!)
                }
            }
        }
    }

    // Links the refresh layout's gestures to loadMembers and keeps a refresh and a load-more from
    // running at once.
    inner class MemberListRefreshListener : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Load-more stays off until loadMembers finishes, so no page from the old cursor is
            // appended after the reset.
            refreshLayout.setEnableLoadMore(false)
            scrollId = ""
            loadMembers()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Refresh stays off during the load so the cursor is not reset while a page is
            // loading.
            refreshLayout.setEnableRefresh(false)
            loadMembers(refresh = false)
        }
    }
}
