/*
 * Shows a searchable list of families that pages forward with a cursor. loadFamilyList sends the
 * cursor held in scrollId with the search keyword, then either appends the result or replaces the
 * list, and stores the returned cursor for the next page. Pull to refresh and a new search both
 * reset the cursor to empty and replace the list; loading more appends; the first load comes from
 * onAfterCreate. Tapping a row opens that family's center.
 */
package com.pelbemex.module.mine.family_new

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyListNewAdapter
import com.pelbemex.service.entity.FamilyInfoNew
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import app.api.UserApi
import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults

@AndroidEntryPoint
@Route(path = "/module_mine/FamilyListNewActivity")
class FamilyListNewActivity : Hilt_FamilyListNewActivity<ActivityFamilyListBinding, BaseViewModel>(
    ActivityFamilyListBinding::inflate
), OnItemClickListener {
  /**
   * Paging cursor from the last response; reset to empty before every request that replaces the
   * list.
   */
  @JvmField
  var scrollId: String? = ""
  /**
   * Trimmed search text, set only by the debounced watcher and sent with every request.
   */
  @JvmField
  var keyword: String = ""

  @JvmField
  val adapter = FamilyListNewAdapter().apply { setOnItemClickListener(this@FamilyListNewActivity) }

  /**
   * isLoad defaults to true, so this first page is appended to the still empty adapter.
   */
  override fun onAfterCreate(savedInstanceState: Bundle?) {
    this.loadFamilyList()
  }

  override fun onPostInit() {
    binding.run {
      val context = this@FamilyListNewActivity
      topBar.run {
        addLeftBackImageButton()?.run {
          updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
          onClick { context.finish() }
        }
        setTitle(R.string.str_app_family_list.getStringRes())
        TopBarButtonHelper.adjustTopBarButtons(this)
      }

      // 初始化下拉刷新
      listRefresh.run {
        setEnableFooterFollowWhenNoMoreData(true)
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
          // The cursor is reset before the call, so the request goes out with the same empty
          // cursor the list began with, and isLoad false replaces the shown rows.
          override fun onRefresh(refreshLayout: RefreshLayout) {
            scrollId = ""
            this@FamilyListNewActivity.loadFamilyList(false)
          }

          override fun onLoadMore(refreshLayout: RefreshLayout) {
            this@FamilyListNewActivity.loadFamilyList(true)
          }
        })
      }

      // 初始化列表控件
      listRv.run {
        layoutManager = this@FamilyListNewActivity.createLinearLayoutManager()
        adapter = this@FamilyListNewActivity.adapter
        addDivider(heightRes = R.dimen.dp1)
      }

      familyListEt.run {

        // Text is taken once it has stayed unchanged for 500 ms; each accepted value resets the
        // cursor and replaces the list, so clearing the field also reloads with an empty keyword.
        // The subscription is bound to this activity's lifecycle.
        familyListEt.textChanges().debounce(500, TimeUnit.MILLISECONDS)
            .bindLifecycleObservable(this@FamilyListNewActivity).subscribeObservableWithDefaults(
                onNext = {
                  keyword = it.trim().toString()
                  scrollId = ""
                  this@FamilyListNewActivity.loadFamilyList(false)
                })
        // The cancel button shows only while the field has focus.
        setOnFocusChangeListener { _, hasFocus ->
          familyListEtCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
      }

      familyListEtContainer.setOnClearAction {
        familyListEt.setText("")
      }
      // Clearing focus hides this button again through the focus listener, and the cleared text
      // reloads the list through the debounced watcher.
      familyListEtCancel.onClick{
        familyListEt.run {
          KeyboardUtils.hideSoftInput(this)
          setText("")
          clearFocus()
        }
      }
    }
  }

  /**
   * onNext finishes both refresh and load more, whichever started it; onError finishes only the
   * one this call belongs to. A null cursor is sent as an empty string, the value refresh and
   * search reset it to.
   */
  fun loadFamilyList(isLoad: Boolean = true) {
    UserApi.getApi().getFamilyList(
        mapOf("scroll" to (scrollId ?: ""), "keyword" to keyword)
    ).compose(SchedulersTransformer())
        .bindLifecycle(this)
        .subscribeWithDefaults(
            onNext = {
              if (isLoad) adapter.addData(it.list) else adapter.setList(it.list)
              scrollId = it.scroll
              binding.listRefresh.run {
                finishRefresh()
                finishLoadMore()
              }
            },
            onError = {
              binding.listRefresh.run {
                if (isLoad) finishLoadMore() else finishRefresh()
              }
            }
        )
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Out-of-range positions and items of another type are ignored through getOrNull and the safe
    // cast.
    val item = adapter.data.getOrNull(position) as? FamilyInfoNew ?: return
    UserUtils.openFamilyCenter(item.familyId)
  }

}
