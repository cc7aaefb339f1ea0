/*
 * Shows one family's members as a cursor-paged list, with a debounced keyword search,
 * pull-to-refresh and load-more. Every load goes through loadMembers, which sends scrollCursor,
 * familyId and keyword and passes each page to memberAdapter.handleNewData. The next cursor is
 * stored for the following load-more. Refresh and each new search reset the cursor to "" first.
 * Selection mode is held in memberAdapter.selectMode and is only offered when familyPower is above
 * 1. Both the adapter and onItemClick use selectionFilter to decide which members can be selected.
 */
package com.pelbemex.module.mine.family_new

import app.dispatch.ClickHandler
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyNewMemberBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyNewMemberAdapter
import com.pelbemex.service.entity.FamilyNewMemberInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.api.UserApi
import app.eventbus.Keep2
import router.AppRouter
import java.util.concurrent.TimeUnit

@Keep2
@Route(path = "/module_mine/FamilyNewMemberActivity")
class FamilyNewMemberActivity : Hilt_FamilyNewMemberActivity<ActivityFamilyNewMemberBinding, BaseViewModel>(
    ActivityFamilyNewMemberBinding::inflate
), OnItemChildClickListener, OnItemClickListener {

    /**
     * Filled by ARouter from "page_family_id"; it stays 0 when the extra is absent. It is sent
     * with every member request.
     */
    @JvmField
    @Autowired(name = "page_family_id")
    var familyId: Long = 0L

    /**
     * Filled from "page_family_power". Above 1 it shows the right-hand title button and allows
     * selection mode. It is also the threshold in selectionFilter: with a value of 2, members of
     * power 2 or 3 are blocked and power 1 is selectable; a null item counts as power 0.
     */
    @JvmField
    @Autowired(name = "page_family_power")
    var familyPower: Int = 0

    // Members for which this returns true cannot be selected
    private val selectionFilter: (FamilyNewMemberInfo?) -> Boolean = {
        (it?.power ?: 0) >= familyPower
    }

    /**
     * "" asks for the first page. After each page it holds the server's scroll value, and a null
     * is sent as "".
     */
    var scrollCursor: String? = ""

    /**
     * Holds the last debounced search text. Load-more requests send it too, so further pages stay
     * inside the same search.
     */
    var keyword: String = ""

    /**
     * Starts with an empty list. It shares this activity's selectionFilter and sends item and
     * child clicks back to this activity.
     */
    val memberAdapter: FamilyNewMemberAdapter = FamilyNewMemberAdapter(
        arrayListOf(),
    ).apply {
        this.selectionFilter = this@FamilyNewMemberActivity.selectionFilter
        setOnItemClickListener(this@FamilyNewMemberActivity)
        setOnItemChildClickListener(this@FamilyNewMemberActivity)
    }

    override fun isMainActivity(): Boolean = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        loadMembers()
    }

    override fun onPostInit() {
        val binding = this.binding
        val context = activityContext()

        // 标题栏
        binding.topBar.run {
            val button = addLeftBackImageButton()
            button?.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            button?.onClick { context.finishActivity() }
            setTitle(getStringRes(R.string.str_app_family_new_list_title))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        // Each time selection mode is set, on or off, the search box is emptied and loses focus.
        memberAdapter.selectMode.observe(this) {
            binding.inputIdEditText.setText("")
            binding.inputIdEditText.clearFocus()
        }
        // 右上角按钮
        binding.titleRightText.visibility = if (familyPower > 1) View.VISIBLE else View.GONE
        // The first tap turns selection on; a later one removes the selected members after a confirmation.
        binding.titleRightText.setOnClickListener(ClickHandler(this, 14))

        binding.listRefresh.run {
            // Keeps the footer attached to the last item once no more data is reported.
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    scrollCursor = ""
                    loadMembers(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Keeps the current cursor, so the request continues from the last page.
                    loadMembers(false)
                }
            })
        }

        // 列表
        with(binding.listRecyclerView) {
            adapter = memberAdapter
            layoutManager = context.createLinearLayoutManager()
            addDivider()
        }
        binding.inputContainer.setRadiusBackground(R.color.c_FFF3F3F3, R.dimen.dp18)
        // Waits for 500 ms without typing, so typing "abc" quickly sends one request for "abc".
        // The subscription is tied to the activity lifecycle.
        binding.inputIdEditText.textChanges().debounce(500L, TimeUnit.MILLISECONDS)
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults(onNext = {
                keyword = it.toString()
                // A new search starts from the first page, as a pull-to-refresh does.
                scrollCursor = ""
                loadMembers()
            })
        // The cancel text is visible only while the search box has focus.
        binding.inputIdEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.searchCancelText.isVisible = hasFocus
        }
        binding.searchCancelText.onClick {
            binding.inputIdEditText.setText("")
            binding.inputIdEditText.clearFocus()
        }
    }

    /**
     * Clears every selected flag whether selection is being turned on or off, then redraws the
     * whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(selectionMode: Boolean) {
        memberAdapter.selectMode.value = selectionMode
        memberAdapter.data.forEach { it.selected = false }
        memberAdapter.notifyDataSetChanged()
    }

    /**
     * The default of true makes a call with no argument behave as a refresh. The flag picks which
     * indicator stops and is passed on to handleNewData.
     */
    fun loadMembers(isRefresh: Boolean = true) {
        UserApi.getFamilyMembers(
            mapOf(
                "scroll" to (scrollCursor ?: ""),
                "familyId" to familyId,
                "keyword" to keyword
            )
        ).bindLifecycle(this).subscribeWithDefaults(
            {
                // The first lambda stops the pull-to-refresh or load-more indicator, whichever
                // matches isRefresh.
                if (isRefresh) binding.listRefresh.finishRefresh() else binding.listRefresh.finishLoadMore()
            },
            onNext = {
                binding.emptyContent.isVisible = it.list.isNullOrEmpty() && isRefresh
                // The next load-more continues from the cursor this page returned.
                scrollCursor = it.scroll
                memberAdapter.handleNewData(isRefresh, it)
            }
        )
    }

    /**
     * A child-view tap turns selection on only for managers above power 1 when selection is not
     * already on; otherwise it does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (familyPower > 1 && memberAdapter.selectMode.value != true) {
            setSelectionMode(true)
        }
    }

    /**
     * In selection mode a tap toggles the member's selected flag. Members blocked by
     * selectionFilter are forced to unselected and their row is not redrawn. Outside selection
     * mode a tap opens the member's profile.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (memberAdapter.selectMode.value == true) {
            val item = memberAdapter.data.getOrNull(position)
            if (selectionFilter(item)) {
                item?.selected = false
                return
            }
            item?.let { it.selected = !it.selected }
            memberAdapter.notifyItemChanged(position)
        } else {
            // An item that is not a FamilyNewMemberInfo, or a position past the end of the list,
            // yields null and the tap is ignored.
            val info: BaseSimpleUserInfo? = adapter.data.getOrNull(position) as? FamilyNewMemberInfo
            if (info != null) {
                AppRouter.openProfileCenter(info.uid)
            }
        }
    }

}
