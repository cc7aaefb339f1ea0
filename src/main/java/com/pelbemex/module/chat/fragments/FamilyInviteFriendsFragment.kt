/*
 * Shows a searchable, paged list of friends for one family so the user can pick friends to invite.
 * Fragment arguments set the family id and decide whether this is a child list. A child list shows
 * the "new friends" row and reloads on each resume and on view model apply events. Search text,
 * pull-to-refresh and load-more all call loadFriends, which sends the current keyword and scroll
 * cursor. The server's cursor is stored after each successful response, and the results either
 * replace or append to the adapter.
 */
package com.pelbemex.module.chat.fragments

import android.content.Context
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import app.dispatch.ActionDispatcher
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding
import com.pelbemex.service.entity.ChatFriendParcelable
import com.pelbemex.service.entity.Friend
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 邀请子家族好友 选人
 */
class FamilyInviteFriendsFragment :
    BaseFragmentKt<FragmentChatFriendsBinding, ChatFriendsFragmentViewModel>(
        FragmentChatFriendsBinding::inflate
    ) {
    var friendsType = 0
    /**
     * Null asks for the first page. After each successful response it holds the server's cursor,
     * and load-more sends it back as "scroll".
     */
    var scrollCursor: String? = null
    private var familyId: Long = 0L
    /**
     * Starts empty and is replaced by the debounced search text, which is sent as "keyword".
     */
    var keyword = ""
    var extraParams: Parcelable? = null
    private var isChildFriends = false
    var onFriendSelected: ((Any) -> Unit)? = null
    /**
     * Only a value above zero changes anything: initData then sets it as the refresh layout's
     * height, so it must be assigned before initData runs.
     */
    var listHeight = 0

    override fun initParams() {
        arguments?.let {
            friendsType =
                it.getInt(
                    "page_friends_type",
                    0
                )
            familyId = it.getLong("page_family_id")
            extraParams =
                it.getParcelable("friends_extra_params")
            // True only when extraParams is a ChatFriendParcelable whose childType is 0. A null
            // value or any other type gives false.
            isChildFriends = (extraParams as? ChatFriendParcelable)?.childType == 0
        }
    }

    /**
     * Holds the current one-shot reload from startPolling. It is replaced on each call and
     * disposed in onDestroy.
     */
    private var searchDisposable: Disposable? = null

    override fun initData() {
        binding.apply {

            inputContainer.setRadiusBackground(ChatColor.c_FFFDF6E9, ChatDimens.dp8)

            // The match is case-sensitive on the host activity's simple class name. onDestroy
            // unregisters under the same check, so registration and removal stay paired.
            if (activity?.javaClass?.simpleName?.contains("MainActivity", false) == true) {
                // Drop the search focus once the soft keyboard is closed
                KeyboardUtils.registerSoftInputChangedListener(activity as FragmentActivity) { height ->
                    if (height <= 0) {
                        inputIdEt.clearFocus()
                    }
                }
            }
            inputContainer.setOnClearAction {
                inputIdEt.setText("")
                KeyboardUtils.hideSoftInput(inputIdEt)
            }
            // Only child lists show the new friends row and its divider. The focus listener below
            // hides them while searching and restores them afterwards.
            newFriendsContainer.isVisible = isChildFriends
            bottomDivider.isVisible = isChildFriends
            newFriendsContainer.onClick { }

            // Typing "a" then "ab" within 500 ms gives one request with keyword "ab". The cursor
            // is reset so the result replaces the list instead of appending.
            inputIdEt.textChanges().debounce(500, TimeUnit.MILLISECONDS).subscribeObservableWithDefaults(onNext = {
                keyword = it.toString()
                scrollCursor = null
                loadFriends()
            })
            // Focus switches the header into search mode. Losing focus hides the cancel button and
            // brings back the rows, but only for child lists.
            inputIdEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(inputIdEt)
                    searchCancelTv.isVisible = true
                    newFriendsContainer.isVisible = false
                    bottomDivider.isVisible = false
                } else {
                    KeyboardUtils.hideSoftInput(inputIdEt)
                    searchCancelTv.isVisible = false
                    newFriendsContainer.isVisible = isChildFriends
                    bottomDivider.isVisible = isChildFriends
                }
            }
            // Returning true consumes the IME action, so it only closes the keyboard. Searching is
            // already driven by text changes.
            inputIdEt.setOnEditorActionListener { _, _, _ ->
                val imm = inputIdEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(inputIdEt.windowToken, 0)
                true
            }
            // Taps within one second of the first are dropped. Clearing the text also fires the
            // debounced reload, now with an empty keyword.
            searchCancelTv.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                inputIdEt.setText("")
                KeyboardUtils.hideSoftInput(inputIdEt)
                inputIdEt.clearFocus()
                searchCancelTv.isVisible = false
            }, { })
            rv.apply {
                layoutManager = LinearLayoutManager(getAppInstance())
                adapter = this@FamilyInviteFriendsFragment.adapter
                addDivider()
            }

            if (listHeight>0){
                refreshLayout.layoutParams?.apply {
                    this.height = listHeight
                }
            }
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            refreshLayout.setOnRefreshLoadMoreListener(InviteFriendsRefreshListener())
            // Each apply event reloads as a first page, so the list is replaced.
            if (isChildFriends) {
                (viewModel as? ChatFriendsFragmentViewModel)?.applyEvents?.observe(this@FamilyInviteFriendsFragment) {
                    loadFriends()
                }
            }
        }
    }

    /**
     * When page is true, results replace the list; when it is false, they are appended. For
     * example, a first call sends scroll null and the server returns cursor "c1". Load-more then
     * sends "c1" and appends the next batch.
     */
    internal fun loadFriends(page: Boolean = true, isShowLoading: Boolean = false) {
        val map = mapOf(
            "familyId" to familyId,
            "scroll" to scrollCursor,
            "keyword" to keyword,
        )
        // The loading indicator is shown only when isShowLoading is true, which in this code
        // happens only on the first resume.
        UserApi.getApi().getUserFriends(map).compose(SchedulersTransformer())
            .bindWithLoading(this, isShowLoading)
            .subscribeWithDefaults(onNext = {
                val dataIsEmpty = it?.list.isNullOrEmpty()
                if (dataIsEmpty) {
                    // An empty first page clears the whole list, so the empty view then shows. An
                    // empty load-more keeps the loaded items.
                    if (page) {
                        adapter.setList(emptyList<Friend>().toMutableList())
                    }
                } else if (page) {
                    adapter.setList(it!!.list.toMutableList()).also {
                        binding.rv.scrollToPosition(0)
                    }
                } else {
                    adapter.addData(it!!.list.toMutableList())
                }
                scrollCursor = it!!.scroll
                binding.let { binding ->
                    val isEmpty = adapter.itemCount==0
                    binding.empty.isVisible = isEmpty
                    // The divider shows only when this response brought items and the list is a
                    // child list.
                    binding.bottomDivider.isVisible = !dataIsEmpty && isChildFriends
                    binding.refreshLayout.finishRefresh(true)
                    // Both finish calls run, whichever action started the load.
                    binding.refreshLayout.finishLoadMore(true)
                }
            }, onError = {
                binding.let { binding ->
                    val isEmpty = adapter.itemCount==0
                    // After a failure, the loaded items stay and the empty view reflects whatever
                    // the adapter already holds.
                    binding.empty.isVisible = isEmpty
                    binding.refreshLayout.finishRefresh(true)
                }
            })
    }

    /**
     * This is lazy, so friendsType is read at first use, which must come after initParams.
     */
    val adapter by lazy {
        // The dispatcher result is cast directly. Any type other than InviteFriendsAdapter throws
        // at first access.
        ActionDispatcher(this, 25).invoke() as InviteFriendsAdapter
    }

    inner class InviteFriendsRefreshListener : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Refresh clears the cursor so the request starts from the first page and replaces the
            // list.
            scrollCursor = null
            loadFriends()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Load-more passes page false, so the request uses the stored cursor and its results
            // are appended.
            loadFriends(false)
        }
    }

    override fun onFirstResume() {
        // Only this initial load shows the loading indicator. Later reloads run silently.
        loadFriends(isShowLoading = true)
    }

    fun startPolling() {
        // Disposing first keeps repeated resumes from stacking reloads.
        searchDisposable?.dispose()
        // The observable emits one item and completes, so each call causes exactly one loadFriends
        // on the main thread. The call is tied to the fragment lifecycle.
        searchDisposable = Observable.create<Unit> { emitter ->
            emitter.onNext(Unit)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doOnNext { }
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults(onNext = {
                loadFriends()
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending reload left over from startPolling.
        searchDisposable?.dispose()
        if (activity?.javaClass?.simpleName?.contains("MainActivity", false) == true) {
            activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Child lists reload on every resume, so the list reflects changes made while the fragment
        // was in the background.
        if (isChildFriends){
            startPolling()
        }
    }

    companion object
}
