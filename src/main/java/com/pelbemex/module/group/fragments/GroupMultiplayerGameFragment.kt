/*
 * Shows a horizontal strip of multiplayer game types and, below it, a paged list of group rooms
 * for the selected type, plus buttons for a rank web page, room creation and quick matching.
 * Clicking a type stores it in mGameType, which then feeds the group list query, the rank request,
 * room creation and the game dialog. The group list pages through a server cursor kept in
 * scrollCursor: a refresh resets it to empty, each response replaces it, and a null cursor stops
 * further loading. Joining a room and quick matching both fetch the user's current game state
 * first, then resume a match, offer to leave a running game, or continue straight away.
 */
package com.pelbemex.module.group.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import api.GameApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.addSpaceDecoration
import com.pelbemex.base.exts.getStatusBarHeight
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.isActivityDestroyed
import com.pelbemex.base.exts.isTestEnv
import com.pelbemex.base.exts.getStringRes
import router.AppRouter
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupMultiplayerGameBinding
import com.pelbemex.module.group.dialog.MultiplayerGameDialogBuilder
import com.pelbemex.module.group.fragments.adapter.GroupMultiplayerGameAdapter
import com.pelbemex.module.group.fragments.adapter.GroupMultiplayerGameTypeAdapter
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.GameType
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.IRecommend
import com.pelbemex.service.entity.MatchModel
import com.pelbemex.service.entity.UserGameState
import com.pelbemex.service.entity.transformResponse
import com.pelbemex.service.entity.page.PageWebViewParam
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talsavel.http.transformers.SchedulersTransformer
import analytics.AnalyticsReporter

/**
 * Hosts the type strip, the group list and the action buttons, and connects them through mGameType
 * and scrollCursor.
 */
class GroupMultiplayerGameFragment : BaseFragmentKt<FragmentGroupMultiplayerGameBinding, BaseViewModel>(FragmentGroupMultiplayerGameBinding::inflate) {
    /**
     * Stays null until a type is clicked; until then gameName is sent as null, room creation gets
     * an empty gameId and showGameDialog does nothing.
     */
    var mGameType: GameType? = null
    /**
     * Cursor for the next group page: empty asks for the first page, null means no further pages.
     */
    var scrollCursor: String? = ""

    /**
     * Sent as the type query value in the rank page URL that the banner opens.
     */
    var rankType: Int = 3

    val selectedGroupIds = hashSetOf<Long>()

    /**
     * Fixed height of the type strip, converted from 62dp to pixels by the dp extension.
     */
    val gameTypeItemHeight = 62.dp

    /**
     * A row click enters the group with an empty bundle, while a seat click goes through
     * tryJoinGroup and the game state check in joinGame.
     */
    private val gameAdapter: GroupMultiplayerGameAdapter by lazy {
        GroupMultiplayerGameAdapter().apply {
            setOnItemClickListener { _, _, position ->
                (getItem(position) as? Group)?.let { RoomManager.enterGroup(it.gid, Bundle()) }
            }
            // If the tag is missing or not an Int, seat 0 is used.
            setOnItemChildClickListener { _, view, position ->
                // the clicked seat index is kept in the child view's tag
                (getItem(position) as? Group)?.let { tryJoinGroup(it, view.tag as? Int ?: 0) }
            }
        }
    }

    /**
     * A type click reloads the first group page and the rank list for the new type.
     */
    private val gameTypeAdapter: GroupMultiplayerGameTypeAdapter by lazy {
        GroupMultiplayerGameTypeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mGameType = getItem(position)
                loadGamePage()
                loadRankList()
            }
        }

    }

    /**
     * Sets up both lists, sizes the rank banner, and wires the throttled buttons and the
     * pull-to-refresh callbacks.
     */
    override fun initView() {
        binding.dataRv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = gameAdapter
            addDivider(com.pelbemex.base.R.color.c_transparent, R.dimen.dp6, R.dimen.dp6)
        }
        binding.typeRv.updateLinearLayoutParams {
            height = gameTypeItemHeight
        }
        // rank banner keeps a 345:48 ratio of the screen width minus margins
        binding.gameLayout.updateLinearLayoutParams {
            // For example, if the screen is 1080px wide and dp30 resolves to 90px, width is 990
            // and height is 990 * 48 / 345 = 137 after integer division.
            width = ScreenUtils.getScreenWidth() - getDimension(R.dimen.dp30).toInt()
            height = width * 48 / 345
        }
        binding.gameLayout.setBackgroundResource(R.drawable.img_multiplayer_game_rank_bg)

        binding.typeRv.run {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = gameTypeAdapter
            addSpaceDecoration(horizontal = R.dimen.dp12, vertical = R.dimen.dp12, skipLast = true)
        }

        // Clicks are throttled to one per second. The URL host depends on isTestEnv, and the URL
        // is passed on with the status bar height as a PageWebViewParam, with page_type 1.
        binding.gameLayout.clicks()
            .compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe({
                val gameRankUrl = if(isTestEnv()) {
                    "https://web-test.app-host.example/#/ludo/ludorank?type=${rankType}"
                } else {
                    "https://web.app-host.example/index.html#/ludo/ludorank?type=${rankType}"
                }
                AppRouter.navigate(
                    "/module_group/SudGameRecordActivity",
                    mapOf(
                        Pair("page_type", 1),
                        Pair("page_web_view_param", PageWebViewParam(gameRankUrl,
                            getStatusBarHeight()
                        ))
                    ),
                    requestCode = -1
                )


            }, {
                it.printStackTrace()
            })

        binding.createRoomTv.run {
            clicks()
                .compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    // With no type selected the gameId is empty. When the creation flow is
                    // dismissed, the game dialog opens through openGroupRoomSelf.
                    val gameId = mGameType?.gameId ?: ""
                    SudGameRoundHolder.createRoom(
                        gameId = gameId,
                        gameType = mGameType?.gameKey,
                        onDismissListener = {
                            openGroupRoomSelf()
                        }
                    )
                }, {
                    it.printStackTrace()
                })
            setBackgroundResource(R.drawable.img_bg_game_short_bg_purple)
        }

        binding.quickMatchTv.run {
            setBackgroundResource(R.drawable.img_bg_game_short_bg_orange)
            clicks()
                .compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    // The game state is fetched with a non-cancelable loading indicator, then
                    // sudGameAutoMatch picks the next step; on failure the error message is shown
                    // as a toast.
                    GameApi.getCurUserGameState()
                        .compose(SchedulersTransformer())
                        .bindWithLoading(this@GroupMultiplayerGameFragment, false)
                        .subscribeWithDefaults(onNext = {
                            sudGameAutoMatch(it)
                        }, onError = {
                            showToast(it.message)
                        })
                }, {
                    it.printStackTrace()
                })
        }

        binding.refreshLayout.run {
            // Keeps the footer attached under the last item once it shows the no-more-data state.
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // A null cursor means the last page has been loaded.
                    if (scrollCursor == null) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // Refresh is turned off while a page loads so two requests can't overlap;
                    // loadGamePage turns it back on when the request ends.
                    refreshLayout.setEnableRefresh(false)
                    this@GroupMultiplayerGameFragment.loadGamePage(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Load-more is turned off for the same reason during a refresh.
                    refreshLayout.setEnableLoadMore(false)
                    // An empty cursor asks for the first page; each result replaces it with the
                    // server's cursor for the next page, or null when there is none.
                    scrollCursor = ""
                    this@GroupMultiplayerGameFragment.loadGamePage()
                }

            })
        }
    }

    /**
     * Fills the type strip once. No type is selected here, so groups load only after a type click
     * or a pull to refresh.
     */
    override fun initData() {
        GameApi.getMultiplayerGameList().transformResponse()
            .bindWithLoading(this@GroupMultiplayerGameFragment, true)
            .subscribeWithDefaults(onNext = {
                gameTypeAdapter.setNewInstance(it.toMutableList())
            }, onError = {

            })

    }

    /**
     * A groupId of 0 shows the create-room error tip and stops. Otherwise the state decides: 1
     * resumes the match before entering, 2 asks for confirmation and exits the current room before
     * entering, and any other value enters directly.
     */
    fun joinGame(groupId: Long) {
        if(groupId == 0L) {
            showToast(R.string.str_app_game_solo_games_create_room_err_tip)
            return
        }
        GameApi.getCurUserGameState()
            .compose(SchedulersTransformer())
            .bindWithLoading(this@GroupMultiplayerGameFragment, false)
            .subscribeWithDefaults(onNext = {

                when(it.state) {
                    1 -> {
                        SudGameRoundHolder.resumeMatch(false)
                        openGroupRoom(groupId)
                    }
                    // the user is still in another game: offer to leave it first
                    2 -> {
                        context.showDialog(content = getStringRes(R.string.str_app_game_solo_games_join_room_err_tip), confirmRes = R.string.str_app_group_exit, cancelRes = R.string.cancel, onConfirm = {
                                SudGameRoundHolder.exitGame(SUDGameHelper.currentRoomId(), onError = {
                                    showToast(it.message)
                                }, onSuccess = {
                                    openGroupRoom(groupId)
                                })
                            })
                    }
                    else -> {
                        openGroupRoom(groupId)
                    }
                }

            }, onError = {
                showToast(it.message)
            })
    }

    /**
     * Follows the same state branches as joinGame, but each branch ends by opening the game dialog
     * instead of entering a room.
     */
    private fun sudGameAutoMatch(state: UserGameState) {

        when(state.state) {
            1 -> {
                SudGameRoundHolder.resumeMatch(false)
                showGameDialog()
            }
            // the user is still in another game: offer to leave it first
            2 -> {
                context.showDialog(content = getStringRes(R.string.str_app_game_solo_games_join_room_err_tip), confirmRes = R.string.str_app_group_exit, cancelRes = R.string.cancel, onConfirm = {
                        SudGameRoundHolder.exitGame(SUDGameHelper.currentRoomId(), onError = {
                            showToast(it.message)
                        }, onSuccess = {
                            showGameDialog()
                        })
                    })
            }
            else -> {
                showGameDialog()
            }
        }
    }

    private fun openGroupRoom(groupId: Long) {
        // Unlike a plain row click, entering this way passes a MatchModel marked as a group room
        // under the pageExtraParam key.
        val pageExtraParam = MatchModel("", 1, groupRoom = true)
        val bundle = Bundle().apply {
            putSerializable("pageExtraParam", pageExtraParam)
        }
        RoomManager.enterGroup(groupId, bundle)

    }

    private fun openGroupRoomSelf() {
        showGameDialog()
    }

    /**
     * The dialog is attached to the top activity and is skipped when that activity is reported
     * destroyed. It appears only when a type is selected, and neither back nor an outside touch
     * can close it.
     */
    private fun showGameDialog() {
        ActivityUtils.getTopActivity()?.let {
            if(!isActivityDestroyed(it as? androidx.fragment.app.FragmentActivity)) {
                mGameType?.let { gameType ->
                    MultiplayerGameDialogBuilder(it, gameId = gameType.gameId)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show()
                }
            }
        }
    }

    /**
     * Requests one page of groups for the selected type. A refresh first clears the cursor and the
     * footer's no-more-data state, so the request asks for page one.
     */
    private fun loadGamePage(isRefresh: Boolean = true) {
        if(isRefresh) {
            scrollCursor = ""
            binding.refreshLayout.resetNoMoreData()
        }
        val params = arrayOf(
            Pair("scroll", scrollCursor),
            Pair("gameName", mGameType?.gameKey)
        )
        // A missing cursor or list becomes empty, so later steps never see null.
        GameApi.getMultiplayerGroupList(mapOf(*params))
            .map { page -> page.scroll.orEmpty() to page.list.orEmpty() }
            .bindLifecycle(this@GroupMultiplayerGameFragment)
            .doAfterTerminate {
                // Runs after both success and error, so the spinners always stop and both gestures
                // are enabled again.
                binding.refreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                    setEnableRefresh(true)
                    setEnableLoadMore(true)
                }
            }
            .subscribeWithDefaults(
                onError = {

                },
                onNext = { (scroll, groups) ->
                    scrollCursor = scroll.ifEmpty { null }
                    if (isRefresh) {
                        // A refresh replaces the list, while a load-more appends to it.
                        gameAdapter.setNewInstance(groups.toMutableList<IRecommend>())
                    } else {
                        gameAdapter.addData(groups)
                    }
                }
            )
    }

    /**
     * A join happens only when the tapped seat index is at or past the current player count. For
     * example, with 3 game users, seat 3 joins and seat 1 does nothing.
     */
    private fun tryJoinGroup(group: Group, groupIndex: Int) {
        if(group.gameUser.size <= groupIndex) {
            this.joinGame(group.gid)
        }
    }

    /**
     * Requests the rank data for the selected gameName with a loading indicator.
     */
    private fun loadRankList() {
        val params = mapOf(
            Pair("gameName", mGameType?.gameKey)
        )
        GameApi.getMultiplayerRankList(params)
            .compose(SchedulersTransformer())
            .bindWithLoading(this@GroupMultiplayerGameFragment, false)
            .subscribeWithDefaults(onNext = {

            }, onError = {

            })
    }

    /**
     * The fragment does not register for the event bus.
     */
    override fun isNeededEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports an analytics event each time the fragment is created.
        AnalyticsReporter.reportEvent("me_related_pages")
    }

    override fun onResume() {
        super.onResume()
        gameAdapter.run {
            // Reads the visible range from the list's layout manager; both values are null if it
            // is not a LinearLayoutManager.
            val startPos = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            val endPos = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

            // restart the marquee of every visible item
            if(null != startPos && null != endPos) {
                // With no laid-out items both positions are -1, so the loop looks up position -1,
                // finds no view and calls nothing.
                for (index in startPos..endPos) {
                    val itemView = recyclerView.layoutManager?.findViewByPosition(index)
                    val tv = itemView?.findViewById<SimpleMarqueeView>(R.id.fg_group_recommend_item_name_tv)
                    tv?.show()
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
