/*
 * Shows one page of room background themes in a two-column grid, loading either the stock list or
 * the custom list depending on the page type in the arguments. Loading starts on first resume and
 * runs again on pull-to-refresh. For page type 1 it also runs when the view model reports an added
 * background. Every load goes through the companion loadThemes, which hands the result to
 * ThemeFragmentHandler. Theme-use-change events from GroupThemeNotifier update the use flags of
 * items in the adapter, which is created lazily and shared by all of these paths.
 */
package com.pelbemex.module.group.theme

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.FragmentGroupThemeBinding
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.core.BackpressureStrategy
import com.pelbemex.base.R as BaseR

/**
 * GroupThemeFragment
 *
 */
@SuppressLint("NotifyDataSetChanged")
class GroupThemeFragment : BaseFragmentKt<FragmentGroupThemeBinding, FragmentGroupViewModel>(FragmentGroupThemeBinding::inflate) {


    /**
     * Read from the arguments in initView. Page type 0 loads getBackgrounds and any other value
     * loads getCustomBackgrounds. The same value picks the branch of the use-change handler.
     */
    var pageType = 0
    var groupId = 0L
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { GroupDeferredSupplier(this, 19).invoke() as GroupThemeAdapter }

    override fun initView() {
        arguments?.run {
            pageType = getInt("page_type", 0)
            groupId = getLong("page_group_id", 0)
        }
    }

    override fun initData() {
        binding.run {
            acThemesRv.run {
                layoutManager = GridLayoutManager(getAppInstance(), 2)
                adapter = adapterLazy.value
                addSimpleDivider(BaseR.color.c_transparent, R.dimen.dp17, R.dimen.dp17)
            }

            themeRefresh.run {
                // Only pull-to-refresh is active, which is why onLoadMore below is empty.
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadThemes(this@GroupThemeFragment)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                    }
                })
            }

            // Only page type 1 listens to backgroundAdded, reloading the list when an event
            // arrives; only the latest pending event is kept.
            if (pageType == 1) {
                (viewModel as? FragmentGroupViewModel)?.backgroundAdded?.let { event ->
                    event.observable.toFlowable(BackpressureStrategy.LATEST).bindLifecycle(this@GroupThemeFragment).filter {
                        true
                    }.subscribeWithDefaults(onNext = {
                        loadThemes(this@GroupThemeFragment)
                    })
                }
            }

            // Events that pass ThemeChangePredicate carry the used background's id in second,
            // which is matched against each item's backgroundId.
            GroupThemeNotifier.instance.subscribeThemeUseChanged().bindViewObservable(this@GroupThemeFragment).toFlowable(BackpressureStrategy.BUFFER).filter(ThemeChangePredicate(this@GroupThemeFragment)).subscribeWithDefaults(onNext = { themeBean ->
                val data = adapterLazy.value.data
                if (pageType == 0) {
                    // Page type 0 marks the first matching item as used and then returns from
                    // onNext, so later items are not scanned and any item already marked keeps its
                    // flag.
                    data.forEachIndexed { index, background ->
                        if (background.backgroundId == themeBean.second) {
                            adapterLazy.value.setData(index, background.copy(use = true))
                            return@subscribeWithDefaults Unit
                        }
                    }
                } else {
                    // Other page types mark the match as used and clear use on every other
                    // non-custom item. For example, [A used, B] with an event for B becomes [A
                    // unused, B used].
                    data.forEachIndexed { index, background ->
                        if (background.backgroundId == themeBean.second) {
                            adapterLazy.value.setData(index, background.copy(use = true))
                        } else if (!background.isCustom && background.use) {
                            adapterLazy.value.setData(index, background.copy(use = false, type = background.type, status = background.status))
                        }
                    }
                }
            })
        }
    }

    /**
     * The initial load waits for the first resume instead of running in initData.
     */
    override fun onFirstResume() {
        loadThemes(this)
    }

    companion object {
        /**
         * Takes the fragment explicitly and picks the endpoint by pageType. It applies
         * SchedulersTransformer and bindLoadingCatching, and on each result it ends the refresh
         * animation before handing the result to ThemeFragmentHandler.
         */
        fun loadThemes(fragment: GroupThemeFragment) {
            if (fragment.pageType == 0) {
                GroupApi.getApi().getBackgrounds().compose(SchedulersTransformer())
            } else {
                GroupApi.getApi().getCustomBackgrounds().compose(SchedulersTransformer())
            }.bindLoadingCatching(fragment).subscribeWithDefaults(onNext = { result ->
                fragment.binding.themeRefresh.finishRefresh()
                ThemeFragmentHandler(fragment, 2).invoke(result)
            })
        }
    }

}
