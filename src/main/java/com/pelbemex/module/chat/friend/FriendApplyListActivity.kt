/*
 * Lists the friend requests this user has received and lets the user handle them. Pages come from
 * the server as a list plus a scroll cursor kept in a field. A refresh drops the cursor and
 * replaces the list, and load-more sends the cursor and appends. Agree and delete both act on the
 * row the tap reports. Delete and clear-all first pass through the same two-button confirm dialog,
 * and only its confirm button runs the action.
 */
package com.pelbemex.module.chat.friend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import app.dispatch.ActionDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ActivityFriendApplyListBinding
import com.pelbemex.service.entity.FriendApplyInfo
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Friend requests received, newest first, paged by the server's scroll cursor. A request is
 * agreed with its button, deleted with a long press; the top bar clears them all.
 */
@Route(path = "/module_chat/FriendApplyListActivity")
class FriendApplyListActivity :
    Hilt_FriendApplyListActivity<ActivityFriendApplyListBinding, BaseViewModel>(ActivityFriendApplyListBinding::inflate) {

    /**
     * Public so that FriendApplyClearHandler, given this activity, can empty the list and show the
     * empty view once a clear succeeds.
     */
    val applyAdapter = FriendApplyListAdapter()
    /**
     * Paging cursor taken from the last answer; it is sent with the next load-more request.
     */
    private var scroll = ""

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        with(binding) {
            topBar.addLeftBackImageButton().onClick(block = ContextClickHandler(this@FriendApplyListActivity))
            topBar.setTitle(getString(R.string.str_app_friend_apply_list_title))
            // The clear button asks first; confirming runs ActionDispatcher with kind 27.
            topBar.addRightTextButton(getString(R.string.str_app_friend_apply_clear), View.generateViewId())
                .onClick { confirm(R.string.str_app_friend_apply_clear_tips) { ActionDispatcher(this@FriendApplyListActivity, 27).invoke() } }

            applyRecycler.layoutManager = LinearLayoutManager(this@FriendApplyListActivity)
            applyRecycler.adapter = applyAdapter
            // The adapter registers child clicks only for its agree view, so any child tap here
            // means agree for that row.
            applyAdapter.setOnItemChildClickListener { _, _, position -> agree(applyAdapter.data[position], position) }
            applyAdapter.setOnItemLongClickListener { adapter, _, position ->
                confirm(R.string.str_app_friend_delete_tips) {
                    // This runs only after confirm: FriendActionRunner gets the row's request,
                    // this activity, the adapter and the position.
                    FriendActionRunner(applyAdapter.data[position], this@FriendApplyListActivity, adapter, position, 0).invoke()
                }
                // Consumes the long press.
                true
            }
            refresh.setOnRefreshListener { loadApplies(true) }
            refresh.setOnLoadMoreListener { loadApplies(false) }
        }
        loadApplies(true)
    }

    private fun loadApplies(isRefresh: Boolean) {
        // A refresh forgets the cursor kept from earlier pages; load-more sends the one the last
        // answer returned.
        if (isRefresh) scroll = ""
        UserApi.getApi().getFriendInviteList(mapOf("scroll" to scroll)).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults({
                // On failure the indicator still ends, with true where a success passes hasMore,
                // and the list keeps the rows it already held.
                binding.refresh.finishRefreshLoad(isRefresh, true)
                applyAdapter.showEmptyView()
            }) { result ->
                scroll = result.scroll
                // A refresh replaces the rows and load-more appends them, e.g. 20 rows plus a page
                // of 20 gives 40.
                if (isRefresh) applyAdapter.setList(result.list) else applyAdapter.addData(result.list)
                binding.refresh.finishRefreshLoad(isRefresh, result.hasMore)
                applyAdapter.showEmptyView()
            }
    }

    private fun agree(info: FriendApplyInfo, position: Int) {
        UserApi.getApi().acceptFriendInvite(mapOf("uid" to info.uid)).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults {
                // The request object is changed in place, so rebinding this one row is enough for
                // the adapter to hide the agree button and show the accepted text for state 1.
                info.state = 1
                info.isFriend = true
                applyAdapter.notifyItemChanged(position)
                ToastHelper.showToastRes(ChatStrings.str_app_friend_can_chat)
            }
    }

    /**
     * Cancel only closes the dialog; confirm closes it first and then runs onConfirm, so the
     * action never starts with the dialog still showing.
     */
    private fun confirm(messageRes: Int, onConfirm: () -> Unit) {
        val dialog = TipsDialogBuilder(this)
        dialog.content = getString(messageRes)
        dialog.addAction(DialogBuilder(this, com.pelbemex.base.R.string.str_app_tips_cancel, object : AppActionListener {
            override fun onClick(dialog: QMUIDialog, index: Int) {
                dialog.cancel()
            }
        }))
        dialog.addAction(DialogBuilder(this, com.pelbemex.base.R.string.str_app_tips_confirm, object : AppActionListener {
            override fun onClick(dialog: QMUIDialog, index: Int) {
                dialog.cancel()
                onConfirm()
            }
        }))
        dialog.show()
    }
}
