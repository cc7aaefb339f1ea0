/*
 * A bottom dialog that lists the user's friends, with a debounced search, pull-to-refresh and
 * cursor-based load-more, so one of them can be picked for a relationship invite. initView wires
 * up the list, the refresh layout and the search box, then starts the first load. Every fresh
 * start (first open, pull, search) bumps `page` and clears `scrollCursor` before calling
 * loadFriends, which captures `page` and drops any response whose captured value no longer
 * matches. giftToken must be set before the view is built, because initView reads it once for the
 * description. RelationshipInviteSelectListener reads and writes invitedUids, selectedUid and the
 * adapter's selectedUid.
 */
package com.pelbemex.module.mine.relationship

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.base.BaseBottomDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.DialogRelationshipInviteBinding
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.UserRelationshipGiftToken
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.concurrent.TimeUnit

class RelationshipInviteDialogFragment : BaseBottomDialogFragment() {

    /**
     * Keys of the arguments bundle. RelationshipItemFragment fills all four before showing the
     * dialog.
     */
    companion object {
        const val KEY_TAB_INDEX = "key_tab_index"
        const val KEY_RELATIONSHIP_TYPE = "key_relationship_type"
        const val KEY_RELATIONSHIP_TITLE = "key_relationship_title"
        const val KEY_THEME = "key_theme"
    }

    /**
     * Non-null only from createBottomContentView until onDestroyView. Every view access goes
     * through `?.`, so callbacks that arrive late do nothing.
     */
    var contentBinding: DialogRelationshipInviteBinding? = null

    /**
     * The select listener refuses to invite while this is null or its giftId is 0 or below.
     */
    var giftToken: UserRelationshipGiftToken? = null

    // Request generation; responses of older requests are ignored
    var page = 0
    /**
     * Cursor returned by the last page that had more data, sent as "scroll". Null asks for the
     * first page.
     */
    var scrollCursor: String? = null

    /**
     * Trimmed search text sent with every request. It also decides which empty message is shown.
     */
    var keyword: String = ""
    var loading: Boolean = false

    /**
     * The select listener ignores a friend whose uid is in this set.
     */
    val invitedUids = mutableSetOf<Long>()
    /**
     * Uid whose relationship check is pending, or 0 when there is none. While it is non-zero, the
     * select listener ignores every other pick.
     */
    var selectedUid: Long = 0

    /**
     * Built on first use from the type and theme arguments. A missing type falls back to 0.
     */
    private val theme: RelationshipTheme by lazy(LazyThreadSafetyMode.NONE) {
        val type = arguments?.getInt(KEY_RELATIONSHIP_TYPE, 0) ?: 0
        RelationshipTheme.forKey(type, arguments?.getString(KEY_THEME) ?: "")
    }

    /**
     * The adapter's data list is cleared and filled in place by loadFriends. Item child clicks are
     * routed through PopularListenerDispatcher, which receives this fragment.
     */
    val adapter: RelationshipInviteAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RelationshipInviteAdapter(theme).apply { setOnItemChildClickListener(PopularListenerDispatcher(this, this@RelationshipInviteDialogFragment, 19)) }
    }

    override fun getDimAmount(): Float = 0.55f

    override fun initView(contentView: View) {

        setTitle(getString(theme.inviteTitleRes))

        // The left button becomes a close icon and the right text is hidden.
        binding?.btnLeft?.background = ContextUtils.getAppDrawable(DrawableIds.icon_dialog_close_24)
        binding?.tvRight?.visibility = View.GONE

        contentBinding?.apply {
            // The description is formatted with the relationship title and the gift token name.
            // Either one falls back to empty text when missing.
            tvRelationshipInviteDesc.text = getString(theme.inviteDescriptionRes, getRelationshipTitle(), giftToken?.name.orEmpty())

            rvRelationshipInvite.layoutManager = LinearLayoutManager(rvRelationshipInvite.context)
            rvRelationshipInvite.adapter = adapter
            // With no item animator, the full notifies that follow loads and selection changes
            // redraw rows without change animations.
            rvRelationshipInvite.itemAnimator = null

            // The footer stays right under the last row once there is no more data.
            refreshRelationshipInvite.setEnableFooterFollowWhenNoMoreData(true)
            refreshRelationshipInvite.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Bumping `page` first makes any request still in flight stale. Clearing the
                    // cursor restarts from the first page.
                    page++
                    scrollCursor = null
                    loadFriends(refresh = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more keeps `page` and the cursor, so its result is appended to the
                    // list.
                    loadFriends(refresh = false)
                }
            })
            aivRelationshipInviteSearch.setOnClearAction {
                etRelationshipInviteSearch.setText("")
            }
            // A new search runs only 350 ms after the last edit, so quickly typing three letters
            // sends one request. The subscription ends with the view lifecycle.
            etRelationshipInviteSearch.textChanges()
                .debounce(350, TimeUnit.MILLISECONDS)
                .bindLifecycleObservable(viewLifecycleOwner)
                .subscribeObservableWithDefaults {
                    keyword = it.toString().trim()
                    page++
                    scrollCursor = null
                    loadFriends(refresh = true)
                }
            // Returning false lets the default editor action handling run after focus is cleared.
            etRelationshipInviteSearch.setOnEditorActionListener { _, _, _ ->
                etRelationshipInviteSearch.clearFocus()
                false
            }
        }
        // The first load bumps `page` like every other fresh start and shows the spinner right
        // away.
        page++
        setLoadingVisible(visible = true)
        loadFriends(refresh = true)
    }

    override fun createBottomContentView(inflater: LayoutInflater): View {
        // The root is handed to the base dialog. contentBinding stays set until onDestroyView.
        contentBinding = DialogRelationshipInviteBinding.inflate(inflater)
        return contentBinding!!.root
    }

    fun getRelationshipTitle(): String = arguments?.getString(KEY_RELATIONSHIP_TITLE).orEmpty()

    /**
     * Buttons of the confirmation dialog shown before inviting friend: cancel only closes it,
     * confirm runs the invite through RelationshipInviteSelectListener.
     */
    fun buildExpandDialogActions(friend: Friend): List<DialogBuilder> {
        val cancel = DialogButton(context, StringRes2.str_app_cancel, RelationshipInviteDismissListener())
        val confirm = DialogButton(context, StringRes2.str_app_confirm, RelationshipInviteSelectListener(this, friend))
        confirm.highlighted = true
        confirm.style = 0
        return listOf(cancel, confirm)
    }

    /**
     * Example: the first open captures page 1, then a search bumps page to 2; the first response
     * arrives, sees 1 != 2 and is dropped. A refresh replaces the rows and re-evaluates the empty
     * view. Load-more appends rows and only settles the footer.
     */
    fun loadFriends(refresh: Boolean) {
        val requestPage = page
        if (refresh) {
            contentBinding?.tvRelationshipInviteEmpty?.visibility = View.GONE
            // When rows are already shown, the pull header serves as the indicator, so the spinner
            // appears only over an empty list.
            if (adapter.data.isEmpty()) {
                setLoadingVisible(true)
            }
        }

        UserApi.getApi().getFriendList(mapOf("scroll" to scrollCursor, "keyword" to keyword))
            .compose(SchedulersTransformer())
            .bindLifecycle(viewLifecycleOwner)
            .subscribeWithDefaults({
                // Stale responses leave every view untouched.
                if (requestPage != page) return@subscribeWithDefaults Unit
                if (refresh) {
                    setLoadingVisible(false)
                    // Only a refresh reports failure in the empty view. A failed load-more only
                    // ends the footer's loading state.
                    updateEmptyView(failed = true)
                    contentBinding?.refreshRelationshipInvite?.finishRefresh()
                } else {
                    // Passing false marks the load-more as failed.
                    contentBinding?.refreshRelationshipInvite?.finishLoadMore(false)
                }
            }) { result ->
                if (requestPage != page) return@subscribeWithDefaults Unit
                if (refresh) {
                    setLoadingVisible(false)
                    contentBinding?.refreshRelationshipInvite?.finishRefresh()
                    // A refresh that has more data re-enables load-more after an earlier
                    // no-more-data state.
                    if (result.hasMore == true) {
                        contentBinding?.refreshRelationshipInvite?.resetNoMoreData()
                    }
                }

                // The adapter's own list is cleared or appended to, passed back to setList, and
                // then fully redrawn.
                val dataList = adapter.data
                if (refresh) {
                    dataList.clear()
                }

                dataList.addAll(result.list.orEmpty())

                if (refresh) {
                    // The empty view is checked after the new rows are in, so a search with no
                    // results shows the no-data text.
                    updateEmptyView(failed = false)
                }

                adapter.setList(dataList)
                adapter.notifyDataSetChanged()

                if (result.hasMore == true) {
                    // Bumping `page` here also makes any older request that is still pending
                    // stale. The next load-more continues from result.scroll.
                    page++
                    scrollCursor = result.scroll
                    if (!refresh) {
                        contentBinding?.refreshRelationshipInvite?.finishLoadMore()
                    }
                } else {
                    // Reached after a refresh too, so the footer shows no-more-data whenever the
                    // server reports hasMore other than true.
                    contentBinding?.refreshRelationshipInvite?.finishLoadMoreWithNoMoreData()
                }
            }
    }

    fun setLoadingVisible(visible: Boolean) {
        contentBinding?.pbRelationshipInviteLoading?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The message is chosen only when the list is empty. Failure wins, then a non-empty keyword
     * gives the search-miss text, otherwise the plain empty text is shown. Example: keyword "ann",
     * no rows, failed false gives str_app_search_no_data. A failed refresh over rows that are
     * already shown keeps those rows visible.
     */
    fun updateEmptyView(failed: Boolean) {
        val empty = adapter.data.isEmpty()
        contentBinding?.let {
            it.rvRelationshipInvite.visibility = if (empty) View.GONE else View.VISIBLE
            it.tvRelationshipInviteEmpty.apply {
                if (empty) {
                    text = getString(
                        if (failed) StringRes2.str_app_group_invite_failed
                        else if (keyword.isNotEmpty()) StringRes2.str_app_search_no_data
                        else StringRes2.str_app_group_share_empty
                    )
                }
                visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Dropping the binding turns every later `contentBinding?.` access into a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contentBinding = null
    }
}
