/*
 * Shows a bottom sheet for picking a captain from a group's visitors, with the current captain
 * first and then online members not in excludedUserIds. onShow clears the cursor, looks up the
 * captain when only its uid is known, and starts a search. The focused search field, the editor
 * action, the clear action and pull gestures all call refreshCandidates, which bumps
 * searchRequestId so CandidateResultHandler drops older responses. Picking a row calls
 * onCaptainSelected and dismisses the sheet. onDismiss bumps both counters, disposes the
 * subscriptions and hides the keyboard.
 */
package com.pelbemex.module.group.dialog.captain

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.module.chat.im.RoomActionLambda
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.BsGameCaptainChooserLayoutBinding
import com.pelbemex.service.entity.GroupMemberInfo
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.api.GroupApi
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import com.blankj.utilcode.util.KeyboardUtils

class CaptainChooserSheet(
    internal val hostContext: Context,
    internal val groupId: Long,
    internal val currentCaptainUid: Long,
    currentCaptain: GroupMemberInfo?,
    internal val excludedUserIds: Set<Long>,
    val onCaptainSelected: (GroupMemberInfo) -> Unit
) : BaseQMUIBottomSheetBuilder<CaptainChooserSheet, BsGameCaptainChooserLayoutBinding>(hostContext, CaptainChooserInflater) {

    /**
     * LazyThreadSafetyMode.NONE builds the adapter on first access without any locking.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { GameCaptainCandidateAdapter(currentCaptainUid) }
    internal var searchDisposable: Disposable? = null
    internal var captainDisposable: Disposable? = null
    internal var textDisposable: Disposable? = null
    /**
     * Only a non-null captain with a positive uid is kept; otherwise the value is null, which
     * makes onShow look the captain up by currentCaptainUid.
     */
    internal var captain: GroupMemberInfo? = currentCaptain.takeIf { it != null && it.uid > 0 }
    /**
     * Responses are checked against these counters: searchRequestId by CandidateResultHandler,
     * while reloadRequestId is sent with each captain lookup to RoomActionLambda.
     */
    internal var searchRequestId = 0L
    internal var reloadRequestId = 0L
    /**
     * Paging cursor sent as scroll, where empty means the first page. CandidateResultHandler
     * stores the next cursor here, and that value may be null.
     */
    internal var scroll: String? = ""
    internal var keyword: String = ""

    internal val adapter: GameCaptainCandidateAdapter
        get() = adapterLazy.value

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        binding!!.apply {
            contentLayout.setCornerBackground(
                ColorRes2.c_FFFFFFFF,
                GroupDimens.dp16,
                GroupDimens.dp16,
                GroupDimens.dp0,
                GroupDimens.dp0
            )
            setShapeBackground(
                ColorRes2.c_FFF2F2F2,
                GroupDimens.dp8,
                0,
                searchContainer
            )
            val layoutManager = LinearLayoutManager(context)
            candidateRv.apply {
                this.layoutManager = layoutManager
                adapter = this@CaptainChooserSheet.adapter
                setHasFixedSize(true)
            }

            // Shows the already known captain before the first response arrives.
            prependCaptain()

            candidateRefresh.apply {
                setEnableFooterFollowWhenNoMoreData(true)
                setOnRefreshLoadMoreListener(CaptainRefreshListener(this@CaptainChooserSheet))
            }

            // Clearing the search resets both the text and the cursor, then reloads the first
            // page.
            searchContainer.setOnClearAction {
                searchEt.clearFocus()
                keyword = ""
                scroll = ""
                refreshCandidates(true)
            }

            // Only typing in the focused search field triggers a new search.
            textDisposable = searchEt.textChanges()
                .filter(SearchFocusPredicate(this))
                .subscribeObservableWithDefaults(onNext = { text ->
                    keyword = text
                    scroll = ""
                    refreshCandidates(true)
                })

            // Starts a first-page search with the field's text; returning true consumes the editor
            // action.
            searchEt.setOnEditorActionListener { view, _, _ ->
                keyword = view.text.toString()
                scroll = ""
                refreshCandidates(true)
                true
            }
            // Reads the clicked row from the adapter's current data, then closes the sheet.
            adapter.setOnItemChildClickListener { _, _, position ->
                onCaptainSelected(adapter.data[position])
                bottomSheet.dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Bumping both counters makes any response still in flight fail its id check.
        searchRequestId++
        reloadRequestId++
        searchDisposable?.dispose()
        searchDisposable = null
        captainDisposable?.dispose()
        captainDisposable = null
        textDisposable?.dispose()
        textDisposable = null
        adapter.setOnItemChildClickListener(null)
        val activity = hostContext as? Activity
        // Hides the keyboard only when the host is a live, non-finishing Activity with the
        // keyboard showing.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity)
        }
        release()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShow(bottomSheet, rootLayout, context)
        scroll = ""
        // A known captain uid with no member entity triggers a lookup with an empty cursor and
        // keyword.
        if (captain == null && currentCaptainUid > 0) {
            loadMoreCandidates(++reloadRequestId, "")
        }
        refreshCandidates(true)
    }

    internal fun loadCandidates(requestId: Long, refresh: Boolean) {
        searchDisposable?.dispose()
        // Any earlier search is disposed first. The handler receives the cursor this request used,
        // so it can tell whether the server returned a new one.
        searchDisposable = GroupApi.getApi().getVisitorListByParams(mapOf("gid" to groupId, "scroll" to scroll, "keyword" to keyword))
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(
                onError = RefreshErrorConsumer(0, requestId, this, refresh),
                onNext = CandidateResultHandler(requestId, this, scroll, refresh, 0)
            )
    }

    internal fun loadMoreCandidates(requestId: Long, scrollValue: String?) {
        captainDisposable?.dispose()
        // Calls the same endpoint with an empty keyword; the result goes to RoomActionLambda with
        // the request id and cursor.
        captainDisposable = GroupApi.getApi().getVisitorListByParams(mapOf("gid" to groupId, "scroll" to scrollValue, "keyword" to ""))
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = RoomActionLambda(requestId, this, scrollValue.orEmpty()))
    }

    internal fun prependCaptain() {
        // Skipped during a search. Otherwise the captain is moved to, or inserted at, index 0 of a
        // copy of the current rows.
        if (keyword.isBlank() && captain != null) {
            val updatedList = ArrayList(adapter.data)
            val member = captain
            insertMember(updatedList, member!!, true)
            adapter.setNewData(updatedList)
        }
    }

    internal fun refreshCandidates(refresh: Boolean) {
        loadCandidates(++searchRequestId, refresh)
    }

    private object CaptainChooserInflater : (LayoutInflater) -> BsGameCaptainChooserLayoutBinding {
        override fun invoke(inflater: LayoutInflater): BsGameCaptainChooserLayoutBinding {
            return BsGameCaptainChooserLayoutBinding.inflate(inflater)
        }
    }

    companion object {
        /**
         * Removes the first row with the same uid, then adds member at the front or the end, so a
         * uid never gains a second row. Members with a uid of 0 or less are ignored. Example: for
         * the list [uid 5, uid 7], inserting uid 7 with first true gives [uid 7, uid 5].
         */
        fun insertMember(list: ArrayList<GroupMemberInfo>, member: GroupMemberInfo, first: Boolean) {
            if (member.uid <= 0) {
                return
            }

            var existingIndex = -1
            var index = 0
            for (item in list) {
                if (item.uid == member.uid) {
                    existingIndex = index
                    break
                }
                index++
            }

            if (existingIndex >= 0) {
                list.removeAt(existingIndex)
            }

            if (first) {
                list.add(0, member)
            } else {
                list.add(member)
            }
        }
    }
}
