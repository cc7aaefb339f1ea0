/*
 * Runs the add-friends page: a search box whose text changes drive the keyword search, a row of
 * saved search words, and a list of recommended users. Every change after the first goes to
 * FriendSuggestHandler kind 2, and an emptied box also runs BuyClickListener kind 1. Search and
 * recommendation answers are handled by FriendSuggestHandler kinds 0, 1, 4 and 5. Saved words live
 * in the key-value store as a JSON list of at most ten, newest first, and the word row is rebuilt
 * from storage after each save. Both user lists send a friend request from their add button.
 */
package com.pelbemex.module.chat.friend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import app.dispatch.ActionDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.BuyClickListener
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ActivityFriendSuggestBinding
import com.pelbemex.module.chat.family.FamilyDeferredAction
import com.pelbemex.service.entity.FriendApplyInfo
import com.jakewharton.rxbinding4.widget.textChanges
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Add friends: search users by keyword (the words searched are kept), and users recommended to
 * add. The add button sends a friend request.
 */
@Route(path = "/module_chat/FriendSuggestActivity")
class FriendSuggestActivity :
    Hilt_FriendSuggestActivity<ActivityFriendSuggestBinding, BaseViewModel>(ActivityFriendSuggestBinding::inflate) {

    /** What the search box holds now. */
    val searchKeyword = SearchKeyword()

    /**
     * Both adapters come from LazyValueProvider and are cast, so the provider has to return a
     * FriendApplyRecommendAdapter for kinds 17 and 18, or the first access throws.
     */
    val searchAdapter: FriendApplyRecommendAdapter by lazy { LazyValueProvider(17).invoke() as FriendApplyRecommendAdapter }
    val recommendAdapter: FriendApplyRecommendAdapter by lazy { LazyValueProvider(18).invoke() as FriendApplyRecommendAdapter }
    /**
     * Built by ActionDispatcher kind 28 on first use, which happens when the keyword row is set up
     * below.
     */
    private val keywordAdapter: KeyWordAdapter by lazy { ActionDispatcher(this, 28).invoke() as KeyWordAdapter }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        with(binding) {
            topBar.addLeftBackImageButton().onClick(block = ContextClickHandler(this@FriendSuggestActivity))
            topBar.setTitle(getString(R.string.str_app_user_info_add_friend))

            searchRecycler.layoutManager = LinearLayoutManager(this@FriendSuggestActivity)
            searchRecycler.adapter = searchAdapter
            mayLikeRecycler.layoutManager = LinearLayoutManager(this@FriendSuggestActivity)
            mayLikeRecycler.adapter = recommendAdapter
            keywordsRecycler.layoutManager = LinearLayoutManager(this@FriendSuggestActivity, LinearLayoutManager.HORIZONTAL, false)
            keywordsRecycler.adapter = keywordAdapter
            // Each list passes its own adapter on, so the row is updated in the list that was
            // tapped.
            searchAdapter.setOnItemChildClickListener { adapter, _, position -> sendRequest(adapter.data[position] as FriendApplyInfo, position, adapter) }
            recommendAdapter.setOnItemChildClickListener { adapter, _, position -> sendRequest(adapter.data[position] as FriendApplyInfo, position, adapter) }

            searchInput.setOnEditorActionListener(EditorActionHandler(this@FriendSuggestActivity, this, 0))
            // The box's initial value is skipped, so opening the page runs no search for the
            // starting text.
            searchInput.textChanges().skipInitialValue().subscribe { text ->
                val keyword = text.toString().trim()
                FriendSuggestHandler(this@FriendSuggestActivity, 2).invoke(keyword)
                // An emptied box leaves the results and shows history and recommendations again.
                if (keyword.isEmpty()) BuyClickListener(this, 1).run()
            }
            deleteButton.onClick(block = { FriendSuggestHandler(this@FriendSuggestActivity, 3).invoke(it) })
            // The result area stays hidden until search makes it visible.
            refresh.visibility = View.GONE
        }
        // Saved words show at once; recommendations arrive later from the server.
        refreshSearchHistory()
        UserApi.getApi().getRecommendedFriends().compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(FriendSuggestHandler(this, 4), onNext = FriendSuggestHandler(this, 5))
    }

    /**
     * Shows the result area before the answer arrives; the keyword is not saved by this method.
     */
    fun search(keyword: String) {
        binding.refresh.visibility = View.VISIBLE
        UserApi.getApi().searchFriends(mapOf("keyword" to keyword)).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(FriendSuggestHandler(this, 0), onNext = FriendSuggestHandler(this, 1))
    }

    /** The newest word goes first; at most [MAX_KEYWORDS] are kept. */
    fun saveSearchKeyword(keyword: String) {
        // With saved [a, b, c], saving b removes it and puts it first, giving [b, a, c]. With ten
        // saved words and a new one, take drops the oldest, so ten remain.
        val words = searchHistory().toMutableList()
        words.remove(keyword)
        words.add(0, keyword)
        KvStore.putString(KEY_SEARCH_KEYWORD, words.take(MAX_KEYWORDS).toJsonSafe())
        // Rereads storage, so the row shows exactly what was written.
        refreshSearchHistory()
    }

    fun refreshSearchHistory() {
        val words = searchHistory()
        keywordAdapter.setList(words)
        // An empty history hides the whole record section.
        binding.recordContainer.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun searchHistory(): List<String> {
        // A missing key, JSON that does not parse as a string list, or a null parse all give an
        // empty history instead of an exception.
        val json = KvCacheExt.getCachedString(KEY_SEARCH_KEYWORD) ?: return emptyList()
        return try {
            GsonUtils.fromJson<List<String>>(json, StringListTypeToken().type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun sendRequest(info: FriendApplyInfo, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // The toast and FamilyDeferredAction kind 1 run only after the server accepts; a failure
        // goes to the default error handling.
        UserApi.getApi().inviteFriend(mapOf("uid" to info.uid)).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults {
                ToastHelper.showToastRes(R.string.str_app_dialog_add_friend_toast)
                FamilyDeferredAction(info, adapter, position, 1).invoke()
            }
    }

    /** Holds the last text typed into the search box. */
    class SearchKeyword {
        /**
         * Replaced by each emit; starts empty.
         */
        private var value: String = ""

        fun emit(keyword: String) {
            value = keyword
        }

        fun latest(): String = value
    }

    companion object {
        private const val KEY_SEARCH_KEYWORD = "cache_friend_recommend_search_keyword"
        private const val MAX_KEYWORDS = 10
    }
}
