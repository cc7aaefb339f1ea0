/*
 * Screen that lists the user's friends with search and paging, and lets them switch into a
 * multi-select mode. onPostInit wires the top bar, the two lists, the refresh layout and the
 * search box, and initData sends the first request. requestFriendList sends the current
 * scrollCursor and keyword to UserApi and hands the outcome to FriendListResultHandler, which
 * rebuilds or extends friendAdapter and stores the next cursor. selectMode, selectedFriends and
 * scrollCursor are shared with the listener and consumer classes. updateSelectMode keeps the
 * adapter, the bottom bar and the selection in step when the mode changes.
 */
package com.almefen.module.moment.friend

import android.view.View
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.friend.EditorActionHandler
import com.pelbemex.module.group.dialog.vm.FocusVisibilityListener
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.mine.rank.RankLambdaDispatcher
import com.pelbemex.service.entity.FriendListInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges

@Route(path = "/module_moment/FriendListActivity")
class FriendListActivity : Hilt_FriendListActivity<ActivityFriendListBinding, BaseViewModel>(
    ActivityFriendListBinding::inflate
) {

    /**
     * 是否是多选模式
     */
    var selectMode = false

    /**
     * Int.MAX_VALUE leaves the number of picks effectively unbounded.
     */
    val maxSelectCount = Int.MAX_VALUE
    /**
     * Paging cursor sent as "scroll". A null or blank value makes the next response count as a
     * first page, because FriendListResultHandler clears the list when the cursor is trim-empty.
     * Each successful response replaces it with that response's scroll value.
     */
    var scrollCursor: String? = ""
    var keyword = ""
    /**
     * Friends picked in multi-select mode. FriendListResultHandler re-marks adapter rows whose uid
     * matches an entry here, so picks survive paging and new searches. The list is cleared when
     * select mode is left.
     */
    val selectedFriends = ArrayList<FriendListInfo>()
    val friendAdapter = FriendListAdapter().also {
        it.setOnItemClickListener(PopularListenerDispatcher(this, it, 29))
    }
    val selectedAdapter = FriendSelectedListAdapter()

    public override fun onPostInit() {
        getRequiredViewBinding().apply binding@{
            val titleRes = MomentStringRes.str_app_friend_list_title
            topBar?.apply {
                val leftImageButton = addLeftBackImageButton()
                leftImageButton?.updateRelativeLayoutParams(RelativeLayoutParamsSetter)
                leftImageButton?.onClick(block = CloseClickListener(this@FriendListActivity))
                if (titleRes != -1) {
                    setTitle(ContextUtils.getStringRes(titleRes))
                }

                val multiRes = MomentStringRes.str_app_friend_list_multi
                addRightTextButton(
                    multiRes, MomentResourceIds.topbar_right_button
                ).apply {
                    setText(multiRes)
                    setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF23DEBB))
                    androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, this.clicks()).subscribe(
                        MultiSelectToggleConsumer(this@FriendListActivity, this),
                        ErrorConsumer()
                    )
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            friendSearchRv.apply {
                layoutManager = ContextUtils.createLinearLayoutManager(this@FriendListActivity, 3)
                adapter = friendAdapter
            }
            selectedRv.apply {
                adapter = selectedAdapter
                layoutManager = ContextUtils.createLinearLayoutManager(this@FriendListActivity, 2)
            }
            //下拉控件
            friendSearchRefresh.apply {
                // One listener class serves both gestures. Pull-down starts disabled, and
                // FriendListResultHandler disables it again after every response.
                setOnRefreshListener(FriendListRefreshListener(this@FriendListActivity))
                setOnLoadMoreListener(FriendListRefreshListener(this@FriendListActivity))
                setEnableRefresh(false)
            }
            shareFriendsSearchEdt.apply {
                // Each text change is turned into a String and handed to SearchTextConsumer
                // together with the binding.
                this.textChanges().map(TextToStringMapper).subscribe(SearchTextConsumer(this@FriendListActivity, this@binding))

                setOnEditorActionListener(EditorActionHandler(this@FriendListActivity, this@binding, 5))
                setOnFocusChangeListener(FocusVisibilityListener(this@binding, 7))
            }
            shareFriendsCancelBtn.onClick { RankLambdaDispatcher(this@binding, 21).invoke(it) }
            androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, shareFriendsTv.clicks()).subscribe(SearchClearConsumer(this@binding, this@FriendListActivity), ListErrorConsumer())
            shareFriendsBottomBtn.apply {
                this.clicks().compose(TimerUtils.createDuration(1000)).subscribe(ChooseResultConsumer(this@FriendListActivity), DetailErrorConsumer())
            }
        }
    }

    override fun isMainActivity() = true

    /**
     * 根据是否是多选模式显示界面
     */
    fun updateSelectMode(isSelectMode: Boolean) {
        // notifyDataSetChanged is needed because the adapter reads isSelectMode in convert for
        // every row, and leaving select mode resets each row's isSelect there.
        selectMode = isSelectMode
        friendAdapter.isSelectMode = selectMode
        friendAdapter.notifyDataSetChanged()

        getRequiredViewBinding().shareFriendsBottomLayout.setVisibility(if (selectMode) View.VISIBLE else View.GONE)
        // Entering select mode keeps earlier picks and refreshes the confirm label, while leaving
        // it clears selectedFriends.
        when (selectMode) {
            true -> {
                val selectedSize = try {
                    selectedFriends.size
                } catch (e: Exception) {
                    0
                }
                // The confirm button is enabled only while at least one friend is picked.
                getRequiredViewBinding().shareFriendsBottomBtn.setEnabled(selectedSize > 0)
                updateConfirmButton()
            }

            else -> selectedFriends.clear()
        }
    }

    /**
     * 更新确认按钮的文字
     */
    fun updateConfirmButton() {
        // With no picks the plain confirm label is shown; otherwise the count is formatted into
        // the holder string, so three picks pass "3".
        if (selectedFriends.size == 0) {
            getRequiredViewBinding().shareFriendsBottomBtn.setText(ContextUtils.getStringResFrom(this, MomentStringRes.str_app_friend_list_confirm))
        } else {
            getRequiredViewBinding().shareFriendsBottomBtn.setText(
                ContextUtils.formatStringWithContext(
                    MomentStringRes.str_app_friend_list_confirm_holder, "${selectedFriends.size}", this@FriendListActivity
                )
            )
        }
    }

    /**
     * The first request uses the initial empty cursor and keyword, and isRefresh keeps its default
     * of true.
     */
    public override fun initData() {
        requestFriendList(this)
    }

    companion object {
        /**
         * Lives in the companion so the listener classes can call it with the activity. Loading is
         * bound to the activity, and results go to FriendListResultHandler with kind 0 on success
         * and kind 1 on error. Both carry isRefresh, so the refresh layout finishes the matching
         * gesture.
         */
        fun requestFriendList(activity: FriendListActivity, isRefresh: Boolean = true) {
            UserApi.getApi().getMyFriendInfos(
                mapOf(
                    Pair("scroll", activity.scrollCursor), Pair("keyword", activity.keyword)
                )
            ).compose(SchedulersTransformer()).bindWithLoading(activity, true).subscribeNext(FriendListResultHandler(activity, isRefresh, 0), FriendListResultHandler(activity, isRefresh, 1))
        }
    }
}
