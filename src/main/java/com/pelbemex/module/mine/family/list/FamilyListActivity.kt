/*
 * Shows a searchable three-column grid of families, loaded page by page. A paging cursor and the
 * search keyword are kept as activity state and sent with every request. A pull-to-refresh, a new
 * debounced search and the first load each clear the cursor and replace the list. A load-more
 * sends the stored cursor and appends the new page. Each response stores the next cursor, and an
 * empty cursor turns load-more off. Tapping a card routes to the family center with that family's
 * id.
 */
package com.pelbemex.module.mine.family.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.onClick
import androidx.core.view.updatePadding
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import router.AppRouter
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.pelbemex.service.entity.FamilyInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.concurrent.TimeUnit
import com.talsavel.http.transformers.SchedulersTransformer

@Route(path = "/module_mine/FamilyListActivity")
class FamilyListActivity : BaseActivity<ActivityFamilyListBinding, BaseViewModel>(ActivityFamilyListBinding::inflate),
    OnItemClickListener {

    /**
     * The adapter is made when the activity is constructed, so the click listener is set in init
     * before any view exists.
     */
    val adapter: FamilyListAdapter = FamilyListAdapter()
    /**
     * The last search text that got through the debounce; it is sent with every request, including
     * load-more.
     */
    var keyword: String = ""
    /**
     * Paging cursor taken from the last successful response; empty means start from the first
     * page, and null is sent as empty.
     */
    var scroll: String? = ""

    init {
        adapter.setOnItemClickListener(this)
    }
    override fun initView() {
        binding.apply {
            val context = getHostContext()
            topBar.addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams {
                    height = LayoutConstants.topBarIconSize()
                    width = LayoutConstants.topBarIconSize()
                    setMarginStart(LayoutConstants.topBarIconMargin())
                }
                onClick {
                    finishActivity(context)
                }
            }
            topBar.setTitle(getStringRes(R.string.str_app_family_list))
            TopBarButtonHelper.adjustTopBarButtons(topBar)

            listRefresh.setEnableFooterFollowWhenNoMoreData(true)
            listRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh is disabled while a page is loading so it can't start a second request
                // beside it; both result callbacks turn it back on.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.setEnableRefresh(false)
                    loadFamilyList(false)
                }

                // Clearing the cursor makes the request start again from the first page, and
                // load-more stays off until the response gives a new cursor.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.setEnableLoadMore(false)
                    scroll = ""
                    loadFamilyList()
                }
            })

            listRv.layoutManager = createGridLayoutManager(3)
            listRv.adapter = adapter
            listRv.updatePadding(top = getDimenPixelSize(R.dimen.dp1))

            // Only text that has stayed unchanged for 500 ms triggers a search, so typing "abc"
            // quickly sends one request, not three; the subscription is tied to the activity
            // lifecycle.
            familyListEt.textChanges().debounce(500, TimeUnit.MILLISECONDS).bindLifecycle(this@FamilyListActivity).subscribeWithDefaults(onNext = {
                keyword = it
                scroll = ""
                loadFamilyList()
            })

            familyListEt.setOnFocusChangeListener { _, hasFocus ->
                familyListEtCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
            familyListEtContainer.setOnClearAction {
                familyListEt.setText("")
            }


            // Clearing the text also goes through the debounced text stream above, so the list
            // reloads with an empty keyword.
            familyListEtCancel.onClick {
                familyListEt.setText("")
                familyListEt.clearFocus()
                KeyboardUtils.hideSoftInput(familyListEt)
            }

        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item, or an item that is not FamilyInfo, is ignored.
        val item = adapter.getItemOrNull(position) as? FamilyInfo ?: return
        AppRouter.navigate(
            "/module_mine/FamilyCenterActivity",
            mapOf("page_family_id" to item.familyId),
            requestCode = -1
        )
    }

    /**
     * The first load runs as a refresh with an empty keyword and cursor.
     */
    override fun initData(bundle: Bundle?) {
        loadFamilyList()
    }

    /**
     * isRefresh true replaces the adapter's data with the response; false appends the page to the
     * current data.
     */
    fun loadFamilyList(isRefresh: Boolean = true) {
        val params = mapOf(
            "scroll" to (scroll ?: ""),
            "keyword" to keyword
        )
        FamilyApi.familyList(params)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = {
                    if (isRefresh) {
                        adapter.setList(it?.list)
                    } else {
                        it?.list?.let { list -> adapter.addData(list) }
                    }
                    scroll = it?.scroll ?: ""
                    binding.apply {
                        if (isRefresh) {
                            listRefresh.finishRefresh()
                        } else {
                            listRefresh.finishLoadMore()
                        }
                        listRefresh.setEnableRefresh(true)
                        // Load-more is on only while more pages exist, e.g. a response cursor of
                        // "" turns it off and the footer stays at the end of the list.
                        listRefresh.setEnableLoadMore(!TextUtils.isEmpty(scroll))
                    }
                },
                onError = {
                    binding.apply {
                        if (isRefresh) {
                            listRefresh.finishRefresh()
                        } else {
                            listRefresh.finishLoadMore()
                        }
                        listRefresh.setEnableRefresh(true)

                        // A failed request keeps the old cursor, so load-more follows the last
                        // good response; after a failed refresh the cursor was already cleared, so
                        // load-more stays off.
                        if (TextUtils.isEmpty(scroll)) {
                            listRefresh.setEnableLoadMore(false)
                        } else {
                            listRefresh.setEnableLoadMore(true)
                        }
                    }
                }
            )
    }
}
