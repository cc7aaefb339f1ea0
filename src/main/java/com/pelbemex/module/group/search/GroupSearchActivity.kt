/*
 * Runs a search screen for users and rooms. Past keywords are kept in KvStore under
 * "cache_search_keyword" as a JSON string list and shown as wrapped chips. saveKeyword puts a
 * keyword first, the delete button wipes the list, and refreshKeywordList re-reads the store after
 * each change. searchApp sends one keyword to the rank API, fills the user and room adapters, and
 * hides whichever section came back empty. onAfterCreate loads the history and onPostInit wires
 * the input, buttons and lists.
 */
package com.pelbemex.module.group.search

import com.pelbemex.service.entity.AppSearch
import observable.ObservableValue
import app.api.CountDownRankApi
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.friend.EditorActionHandler
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.ActivityGroupSearchBinding
import com.pelbemex.module.group.dialog.captain.CaptainActionRunnable
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_group/GroupSearchActivity")
class GroupSearchActivity : Hilt_GroupSearchActivity<ActivityGroupSearchBinding, BaseViewModel>(
    ActivityGroupSearchBinding::inflate
) {

    /**
     * Latest text of the input field, updated on every edit but not for the text already present
     * when the subscription starts.
     */
    private val keywordState = ObservableValue<CharSequence>("")

    /**
     * Built on first use by the supplier; refreshKeywordList and the keywords list share this one
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val keywordAdapter by lazy(GroupDeferredSupplier(this, 15) as () -> SearchKeywordAdapter)
    private val userAdapter by lazy {
        SearchUserAdapter().apply {
            // Inside apply, this is the adapter itself, not the activity, so the listener is
            // handed the adapter.
            setOnItemClickListener(MultiActionListener(this, 11))
        }
    }
    private val groupAdapter by lazy {
        SearchGroupAdapter().apply {
            setOnItemClickListener(MultiActionListener(this, 10))
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Loads saved keywords so the history shows before anything is searched.
        refreshKeywordList()
    }

    override fun onPostInit() {
        binding.apply {
            val bgColor = ColorRes2.c_FFF3F3F3
            val radius = GroupDimens.dp20
            inputContainer.setRadiusBackground(bgColor, radius)
            inputContainer.setOnClearAction(CaptainActionRunnable(this@GroupSearchActivity, this, 1))
            inputIdEditText.run {
                // skipInitialValue stops the field's starting text from being pushed into
                // keywordState as if it had been typed.
                textChanges().skipInitialValue()
                    .subscribeObservableWithDefaults(onNext = {
                        keywordState.set(it)
                    })
                setOnEditorActionListener(EditorActionHandler(this@GroupSearchActivity, this@apply, 2))
                // The keyboard is asked for 300 ms later instead of at once, while the screen is
                // still being set up.
                postDelayed({ KeyboardUtils.showSoftInput(this) }, 300)
            }
            searchCancelTextView.clicks().compose(TimerUtils.createDuration(1000))
                .subscribeWithDefaults(onNext = {
                    KeyboardUtils.hideSoftInput(inputIdEditText)
                    hostContext.finishActivity()
                })
            deleteButton.clicks().compose(TimerUtils.createDuration(1000))
                .subscribeWithDefaults(onNext = {
                    KvStore.putString("cache_search_keyword", "")
                    refreshKeywordList()
                })
            keywordsRecyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = keywordAdapter
                // Flex layout options
                layoutManager = FlexboxLayoutManager(hostContext)
                    .apply {
                        // In Flexbox terms 0 is ROW, 1 is WRAP and 2 is CENTER: chips run left to
                        // right, wrap onto new lines and are centered on each line's cross axis.
                        flexDirection = 0
                        flexWrap = 1
                        alignItems = 2
                    }
            }
            peopleRecyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = userAdapter
                layoutManager = LinearLayoutManager(hostContext)
                addDivider()
            }
            roomRecyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = groupAdapter
                layoutManager = LinearLayoutManager(hostContext)
            }
        }
    }

    fun saveKeyword(keyword: String) {
        val list = loadCachedKeywords()
        // Remove existing copies of the keyword and trim older entries
        val iterator = list.iterator()
        var count = 0
        while (iterator.hasNext()) {
            if (iterator.next() != keyword && count < 9) {
                count++
                continue
            }
            iterator.remove()
            count--
        }
        // The keyword goes in at index 0 so the newest search shows first, then the list is stored
        // as JSON under the key that loadCachedKeywords reads.
        list.add(0, keyword)
        KvStore.putString("cache_search_keyword", GsonUtils.toJson(list))
        refreshKeywordList()
    }

    /**
     * Sends the keyword as the only parameter of searchUserRoom, with loading tied to this
     * activity through bindWithLoading.
     */
    fun searchApp(keyword: String) {
        val params = mutableMapOf<String, Any>().also {
            it["keyword"] = keyword
        }
        CountDownRankApi.getRankApi().searchUserRoom(params)
            .compose(SchedulersTransformer<AppSearch>())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(onNext = {
                val isUserEmpty = it.users.isNullOrEmpty()
                val isUserRoom = it.rooms.isNullOrEmpty()
                if (isUserEmpty && isUserRoom) {
                    binding.emptyLinearLayout.setVisible()
                    binding.containerLinearLayout.setGone()
                } else {
                    binding.emptyLinearLayout.setGone()
                    binding.containerLinearLayout.setVisible()
                    userAdapter.setList(it.users)
                    groupAdapter.setList(it.rooms)

                    // Each title and list is hidden when its adapter holds nothing, so two rooms
                    // and no users shows only the rooms section.
                    binding.peopleTitleTextView.visibility =
                        if (userAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                    binding.peopleRecyclerView.visibility =
                        if (userAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                    binding.roomTitleTextView.visibility =
                        if (groupAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                    binding.roomRecyclerView.visibility =
                        if (groupAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    private fun loadCachedKeywords(): MutableList<String> {
        // Reads the raw string that saveKeyword and the delete button write with
        // KvStore.putString; null or empty means no history.
        val json = KvStore.mmkv.decodeString("cache_search_keyword", "")
        return if (json.isNullOrEmpty()) mutableListOf() else {
            try {
                GsonUtils.fromJson<MutableList<String>>(json, KeywordListType().type)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        }
    }

    fun refreshKeywordList() {
        keywordAdapter.setList(loadCachedKeywords())
        // The history block is shown only while at least one keyword is cached.
        binding.recordContainer.isVisible = keywordAdapter.data.isEmpty().not()
    }

}
