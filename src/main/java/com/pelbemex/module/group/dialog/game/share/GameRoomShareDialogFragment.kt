/*
 * Shows a bottom dialog that shares the current group's game room with one follower at a time or
 * with the user's family group. Followers come from a paged, searchable request whose cursor is
 * kept in scrollCursor. Refresh, search and clearing the search start again from an empty cursor,
 * while load-more continues from the stored one. Every share goes through sendSybeNo, which builds
 * the game card from the fragment arguments, records the target in sentShares, marks the row or
 * family button as pending through setShareSelected and hands the card to the IM provider. Its
 * callbacks either mark the follower as invited or undo the pending state.
 */
package com.pelbemex.module.group.dialog.game.share

import analytics.AnalyticsReporter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import app.api.UserApi
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogGameRoomShareBinding
import com.pelbemex.service.entity.im.msg_rpc.RPCShareMelsaLor
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dev.braletia.vbpd.viewBinding
import io.reactivex.rxjava3.disposables.Disposable
import router.AppRouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.service.entity.GroupInviteInfo
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.talsavel.http.BaseListResult

class GameRoomShareDialogFragment : BaseUIComponentDialogFragment(R.layout.dialog_game_room_share) {
    val binding by viewBinding(DialogGameRoomShareBinding::bind)
    /**
     * Created once per fragment instance, so its selected and invited uid sets live on after the
     * view is destroyed. A tap on a row's action view shares privately (type 1) with that
     * follower.
     */
    val userAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameRoomShareUserAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                sendSybeNo(type = 1, uid = item.uid, uidString = item.uid.toString())
            }
        }
    }
    /**
     * Held so that a new forced load can cancel the request in flight and onDestroyView can stop
     * both requests.
     */
    private var shareRequest: Disposable? = null
    private var familyRequest: Disposable? = null
    /**
     * Paging cursor returned by the server. An empty value means start from the first page, and an
     * empty value in a response means there are no more pages.
     */
    var scrollCursor: String? = ""
    /**
     * Holds keys of the form private:<uid> or group:<id> for shares that were started and have not
     * failed in this view, so a second tap on the same target sends nothing.
     */
    val sentShares = mutableSetOf<String>()

    override fun initView() {
        // Fixes the dialog at three quarters of the screen height, so a screen 2000 px tall gives
        // 1500 px.
        binding.root.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.75f).toInt()
        binding.rootLayout.setCornerBackground(
            R.color.c_FFFFFFFF,
            R.dimen.dp24,
            R.dimen.dp24,
            R.dimen.dp0,
            R.dimen.dp0,
        )
        binding.backButton.onClick1000 { dismiss() }
        binding.closeButton.onClick1000 { dismiss() }
        setShapeBackground(R.color.c_FFF3F3F3, R.dimen.dp18, 0, binding.searchContainer)
        // Clearing the search box reloads from the first page with the now empty keyword.
        binding.searchContainer.setOnClearAction { loadFollowers(forceRefresh = true) }
        binding.searchInput.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadFollowers(forceRefresh = true)
                    true
                } else {
                    false
                }
            },
        )
        binding.followerRefresh.setEnableFooterFollowWhenNoMoreData(true)
        binding.followerRefresh.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadFollowers(forceRefresh = true)
                }

                // Load-more keeps scrollCursor, so the next page is appended to the list.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadFollowers(forceRefresh = false)
                }
            },
        )
        binding.followerList.layoutManager = LinearLayoutManager(binding.followerList.context)
        binding.followerList.adapter = userAdapter
        binding.followerList.addDivider()
        AnalyticsReporter.reportEvent("room_sharing_interface")
    }

    override fun onFirstResume() {
        // A family id of zero or less means there is no family, so the family share row is hidden.
        val familyId = UserUtils.getCurrentFamilyId()
        if (familyId <= 0L) {
            binding.familyContainer.setGone()
        } else {
            familyRequest?.dispose()
            val params = mapOf("familyId" to familyId)
            // The family button gets its click action only after the family info arrives. It then
            // shares as type 2 with uid 0, which setShareSelected applies to the family button. If
            // the request fails, the whole family row is hidden.
            familyRequest =
                UserApi.getApi().getFamilyInfo(params).compose(
                    SchedulersTransformer<FamilyInfoDetailNew>(),
                ).subscribeNext(
                    onNext = { data ->
                        binding.familyActionButton.setOnClickListener {
                            sendSybeNo(type = 2, uid = 0L, uidString = data.familyGroupId.orEmpty())
                        }
                    },
                    onError = {
                        binding.familyContainer.setGone()
                    },
                )
        }
        loadFollowers(forceRefresh = true)
    }

    /**
     * A forced load resets the cursor to empty, cancels the previous request and replaces the
     * list. Any other load sends the stored cursor and appends to the list. The current user is
     * removed from every page. For example, a first page that answers scroll "p2" makes the next
     * load-more send scroll "p2", and a page that answers an empty scroll sets the footer to no
     * more data.
     */
    fun loadFollowers(forceRefresh: Boolean) {
        if (forceRefresh) {
            scrollCursor = ""
            shareRequest?.dispose()
        }
        val params =
            mapOf(
                "gid" to getCurrentGroupId(),
                "scroll" to (scrollCursor ?: ""),
                "keyword" to (binding.searchInput.text?.toString()?.trim().orEmpty()),
            )
        shareRequest =
            GroupApi.getApi().getShareFollowers(params).compose(
                SchedulersTransformer<BaseListResult<GroupInviteInfo>>(),
            ).subscribeNext(
                onNext = { data ->
                    scrollCursor = data.scroll
                    val users = data.list.filter { it.uid != UserUtils.getCurrentUserId() }
                    if (forceRefresh) {
                        userAdapter.setNewInstance(users.toMutableList())
                        binding.followerRefresh.finishRefresh()
                    } else {
                        userAdapter.addData(users)
                        binding.followerRefresh.finishLoadMore(true)
                    }
                    binding.followerRefresh.setNoMoreData(data.scroll.isEmpty())
                },
                onError = {
                    if (forceRefresh) {
                        // A failed load ends the matching refresh or load-more animation as
                        // unsuccessful and leaves the list and the cursor unchanged.
                        binding.followerRefresh.finishRefresh(false)
                    } else {
                        binding.followerRefresh.finishLoadMore(false)
                    }
                },
            )
    }

    /**
     * 发送游戏分享
     * @param type 1: 私聊，其他: 群聊
     */
    fun sendSybeNo(
        type: Int,
        uid: Long,
        uidString: String,
    ) {
        // The card is built only when the group id is positive, the game id argument is positive
        // and that id still equals the game of the current group. Otherwise a toast says the game
        // changed and nothing is sent, and this check runs before the target is checked. Missing
        // string arguments become null, and a missing or negative player count becomes 0.
        val group = getCurrentGroupInfo()
        val gid = getCurrentGroupId()
        val game =
            if (gid > 0 && (arguments?.getLong(ARG_GAME_ID) ?: 0L) > 0 && group?.gameInfo?.id == (arguments?.getLong(ARG_GAME_ID) ?: 0L)) {
                RPCShareMelsaLor(
                    gid = gid,
                    gameId = arguments?.getLong(ARG_GAME_ID) ?: 0L,
                    gameName = arguments?.getString(ARG_GAME_NAME),
                    gameIcon = arguments?.getString(ARG_GAME_ICON),
                    inviterUid = UserUtils.getCurrentUserId(),
                    inviterNickname = UserUtils.getCurrentNickname(),
                    inviterAvatarUrl = UserUtils.getCurrentAvatar(),
                    gamePlayerCount = (arguments?.getInt(ARG_GAME_PLAYER_COUNT) ?: 0).coerceAtLeast(0),
                )
            } else {
                ToastHelper.showToastRes(R.string.str_app_game_room_share_game_changed)
                null
            }
        // An empty target id, such as a family with no familyGroupId, sends nothing.
        if (game != null && !TextUtils.isEmpty(uidString)) {
            val shareTargetKey = if (type == 1) "private:$uidString" else "group:$uidString"
            // add returns false for a target already in sentShares, so repeated taps do nothing
            // while a share is pending or after it has gone out.
            if (sentShares.add(shareTargetKey)) {
                setShareSelected(uid, true)
                val imProvider = AppRouter.getIMProvider()
                // Without an IM provider, the pending state is rolled back at once so the target
                // can be tapped again.
                if (imProvider == null) {
                    sentShares.remove(shareTargetKey)
                    setShareSelected(uid, false)
                    ToastHelper.showToastRes(R.string.str_app_operate_failed)
                    return
                }
                imProvider.sendMelsaLorShareMessage(
                    game,
                    uidString,
                    type,
                    {
                    },
                    {
                        // Marks the follower as invited, which disables its row button from the
                        // next bind on.
                        userAdapter.invitedUids.add(uid)
                        userAdapter.refreshUser(uid)
                    },
                    {
                        // Undoes the pending mark and the sentShares entry, so the same target can
                        // be tried again.
                        sentShares.remove(shareTargetKey)
                        setShareSelected(uid, false)
                        ToastHelper.showToastRes(R.string.str_app_operate_failed)
                    },
                )
            }
        }
    }

    // uid 为 0 时对应家族分享按钮
    fun setShareSelected(
        uid: Long,
        selected: Boolean,
    ) {
        // Positive uids are follower rows, so only the adapter's set and that one row change. Any
        // other uid goes to the family button. That button is disabled and drawn at half alpha
        // while selected, and it is touched only while the fragment still has a view.
        if (uid > 0) {
            userAdapter.let { adapter ->
                if (selected) {
                    adapter.selectedUids.add(uid)
                } else {
                    adapter.selectedUids.remove(uid)
                }
                adapter.refreshUser(uid)
            }
        } else if (view != null) {
            binding.familyActionButton.apply {
                isEnabled = !selected
                alpha = if (selected) 0.5f else 1f
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent bottom-sheet style before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentDialogTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsReporter.reportEvent("turn_off_sharing")
    }

    override fun onDestroyView() {
        // Stops both requests, forgets the sent targets, detaches the click listener and the
        // adapter from the list and hides the keyboard, all before super tears down the view. The
        // adapter's selected and invited sets are not cleared here.
        shareRequest?.dispose()
        shareRequest = null
        familyRequest?.dispose()
        familyRequest = null
        sentShares.clear()
        userAdapter.setOnItemChildClickListener(null)
        binding.followerList.adapter = null
        KeyboardUtils.hideSoftInput(binding.searchInput)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window to the bottom with wrap-content height and a transparent background.
        setWindowLayout(
            this,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM,
            ColorDrawable(0),
            0,
            32,
        )
    }

    companion object {
        /**
         * Argument keys read by sendSybeNo to build the shared game card.
         */
        const val ARG_GAME_ID = "arg_game_id"
        const val ARG_GAME_NAME = "arg_game_name"
        const val ARG_GAME_ICON = "arg_game_icon"
        const val ARG_GAME_PLAYER_COUNT = "arg_game_player_count"
    }
}
