/*
 * Lets the user search groups and pick one as a PK target. Each request from loadGroups is built
 * from the route's groupId plus the keyword and scrollId fields, and its result or error goes to
 * PKChooseGroupTargetLoadCallback. Typing and the cancel text change keyword and reset scrollId
 * before reloading. Refresh and load-more events go to PKChooseGroupTargetRefreshListener. Tapping
 * a row posts a ChooseTargetModel with 2 and the group's gid and logo URL, then closes the screen.
 */
package com.pelbemex.module.group.pk

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityPkChooseGroupTargetBinding
import com.pelbemex.service.entity.ChooseTargetModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import app.api.ReportApi
import java.util.concurrent.TimeUnit

@Route(path = "/module_group/PKChooseGroupTargetActivity")
class PKChooseGroupTargetActivity :
    Hilt_PKChooseGroupTargetActivity<ActivityPkChooseGroupTargetBinding, BaseViewModel>(ActivityPkChooseGroupTargetBinding::inflate),
    OnItemClickListener {

    /**
     * Injection target for the page_group_id route parameter. It stays 0 if nothing is injected.
     */
    @Autowired(name = "page_group_id")
    @JvmField
    var groupId: Long = DEFAULT_ID.toLong()

    var adapter: PKChooseGroupTargetFragmentAdapter? = null
    /**
     * loadGroups reads keyword and scrollId at call time, so update them before calling it.
     */
    var keyword = ""
    var scrollId = ""

    companion object {

        const val DEFAULT_ID = 0

        /**
         * Sends gid, scroll and keyword from the activity's current state. Success and error use
         * the same callback type, told apart by the last argument: 1 on success, 0 on error.
         */
        fun loadGroups(activity: PKChooseGroupTargetActivity, isRefresh: Boolean = true) {
            // The map is built when loadGroups is called, so later changes to the fields do not
            // alter a request already sent.
            mapOf("gid" to activity.groupId, "scroll" to activity.scrollId, "keyword" to activity.keyword)
                .let(ReportApi.getApi()::getPkGroups)
                .compose(SchedulersTransformer())
                .bindWithLoading(activity, true)
                .subscribeWithDefaults(
                    onNext = PKChooseGroupTargetLoadCallback(activity, isRefresh, 1),
                    onError = PKChooseGroupTargetLoadCallback(activity, isRefresh, 0)
                )
        }
    }

    override fun onPostInit() {
        val context = mContext
        binding.topBar?.run {
            val showTitle = GroupStrings.str_app_pk_choose_target_group
            val finishAlphaImgButton = addLeftBackImageButton()
            finishAlphaImgButton?.updateRelativeLayoutParams {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            finishAlphaImgButton?.onClick {
                (context as? Activity)?.finish()
            }
            if (showTitle != -1) {
                setTitle(showTitle.getStringRes())
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        binding.searchInput.setStrokeRoundBackground(ColorRes2.c_FFFFCC00, GroupDimens.dp18, GroupDimens.dp2, 0)
        // Text is emitted only after it stays unchanged for 500 ms, so typing "abc" quickly sends
        // one request for "abc". The keyword check skips a reload when the settled text matches
        // the last search. Clearing scrollId makes the new search send an empty scroll value.
        binding.searchEditText.textChanges().debounce(500, TimeUnit.MILLISECONDS).subscribeObservableWithDefaults(
            onNext = { charSequence ->
                if (charSequence.toString() != keyword) {
                    keyword = charSequence.toString()
                    scrollId = ""
                    loadGroups(this)
                }
            }
        )
        // The cancel text is visible only while the search field has focus.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.cancelText.run {
                if (hasFocus) {
                    setVisible()
                } else {
                    setGone()
                }
            }
        }
        // Clicks pass through the throttleFirst helper with TimerUtils and 1000. Each click that
        // passes clears the field and its focus, which hides the cancel text. After the debounce,
        // this reloads with an empty keyword if one was set.
        androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, binding.cancelText.clicks())
            .subscribe({
                binding.searchEditText.run {
                    setText("")
                    clearFocus()
                }
            }, Throwable::printStackTrace)
        // Refresh and load-more both go to one listener that receives this activity.
        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(PKChooseGroupTargetRefreshListener(this@PKChooseGroupTargetActivity))
        }
        val linearLayoutManager = createLinearLayoutManager()
        binding.targetList.apply {
            setLayoutManager(linearLayoutManager)
            // The list and the activity field share one adapter instance, so onItemClick reads the
            // same rows that are on screen.
            adapter = PKChooseGroupTargetFragmentAdapter().also { this@PKChooseGroupTargetActivity.adapter = it }
            addDivider()
        }
        adapter?.setOnItemClickListener(this)
    }

    override fun isMainActivity(): Boolean = true

    override fun initData() {
        loadGroups(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the adapter as its click listener.
        adapter?.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads this activity's adapter, not the parameter. A position with no row ends the click
        // without posting anything.
        val tag = this.adapter?.data?.getOrNull(position)
        if (tag == null) return
        // Posted before finishing, so the event carries the chosen group's gid and logo URL.
        postEvent(ChooseTargetModel(2, tag.gid, tag.logourl))
        finishActivity()
    }
}
