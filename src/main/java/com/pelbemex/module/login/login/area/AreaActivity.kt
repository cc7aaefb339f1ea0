/*
 * Shows a searchable list of countries with their area codes, split into a hot section and an all
 * section. onAfterCreate fetches the country data, rebuilds allCountries with a header item before
 * each non-empty group, and hands a copy to AreasAdapter. onPostInit sets up the top bar, search
 * box, refresh and list, and filters allCountries on every text change. Both methods share the two
 * lists and the adapter, and pull-to-refresh calls onAfterCreate again.
 */
package com.pelbemex.module.login.login.area

import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import android.os.Bundle
import android.os.Parcel
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.CountDownRankApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityAreaBinding
import com.pelbemex.service.entity.BaseCountryInfo
import com.pelbemex.service.entity.CountryInfo
import com.talsavel.http.transformers.SchedulersTransformer
import app.pelnovel.DimensionValues

@Route(path = "/module_login/AreaActivity")
class AreaActivity : Hilt_AreaActivity<ActivityAreaBinding, BaseViewModel>(AreaActivityInflater) {

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Both lists are cleared before they are refilled, so a refresh replaces the rows instead
        // of appending them. finishRefresh runs on success and on error, so the refresh indicator
        // stops either way.
        CountDownRankApi.getRankApi().getCountryInfo()
            .compose(SchedulersTransformer())
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults(onNext = { info: BaseCountryInfo ->
                allCountries.clear()
                displayedCountries.clear()

                // 分组标题项：-1 为热门，-2 为全部
                if (info.hot?.isNotEmpty() == true) {

                    // The header row is built from a new Parcel and only its countryId is set.
                    // AreasAdapter draws it as a section title instead of a country.
                    val sectionCountry = CountryInfo(Parcel.obtain())
                    sectionCountry.countryId = -1
                    allCountries.add(sectionCountry)

                    allCountries.addAll(info.hot!!)
                }

                if (info.all?.isNotEmpty() == true) {

                    val sectionCountry = CountryInfo(Parcel.obtain())
                    sectionCountry.countryId = -2
                    allCountries.add(sectionCountry)

                    allCountries.addAll(info.all!!)
                }

                displayedCountries.addAll(allCountries)
                adapter.setList(displayedCountries)
                binding.refresh.finishRefresh()
            }, onError = {
                it.printStackTrace()
                binding.refresh.finishRefresh()
            })

    }

    override fun onPostInit() {
        //初始化TopBar
        val context = mContext
        val titleRes = LoginStrings.str_app_area_title
        val topBar = binding.topBar
        if (topBar != null) {
            val backButton = topBar.addLeftBackImageButton()
            backButton?.updateRelativeLayoutParams {
                height = DimensionValues.iconSize()
                width = DimensionValues.iconSize()
                marginStart = DimensionValues.iconMarginStart()
            }
            backButton?.onClick {
                ContextUtils.finishActivity(context)
            }
            // The title is set only when the resource id is not -1. TopBarButtonHelper runs after
            // the back button and title are in place.
            if (titleRes != -1) {
                topBar.setTitle(ContextUtils.getStringRes(titleRes))
            }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        //部署输入框样式
        setShapeBackground(ColorIds.white, LoginDimens.dp20, 0, binding.acAreaInputContainer)

        //监听输入
        binding.acAreaInputEt.textChanges().bindViewObservable(this)
            .subscribeObservableWithDefaults { content ->
                if (content.isEmpty()) {
                    // An empty query restores the full sectioned list, headers included, and skips
                    // the empty-view setup.
                    adapter.setList(allCountries)
                } else {
                    val filterList =
                        allCountries.filter {
                            // A row matches if its name contains the query, ignoring case, or its
                            // area code does, with or without a leading plus. For example, with
                            // countryArea 86 the query "86" matches by the second test, while
                            // "+86" matches only by the third.
                            it.countryName?.contains(content, true) == true || it.countryArea.toString()
                                .contains(
                                    content,
                                    true
                                ) || "+${it.countryArea}".contains(
                                content,
                                true
                            )
                        }

                    // Only the first row for each countryId is kept. A country present in both the
                    // hot and all groups shows once, as its hot entry, and a matching header also
                    // survives at most once.
                    val deduplicationList = mutableListOf<CountryInfo>()
                    val subSet = mutableSetOf<Int>()

                    filterList.forEach {
                        if (subSet.add(it.countryId)) {
                            deduplicationList.add(it)
                        }
                    }

                    adapter.setList(deduplicationList)

                    // This passes the no-search drawable and message for the adapter's empty state
                    // on every non-empty query.
                    adapter.showEmptyView(
                        mContext,
                        DrawableIds.ic_no_search,
                        LoginStrings.str_app_search_no_data
                    )
                }
            }


        // Pulling to refresh reruns the whole load with a null bundle.
        binding.refresh.setOnRefreshListener {
            onAfterCreate(null)
        }

        //初始化列表
        val manager = LinearLayoutManager(mContext)
        binding.acAreaRv.run {
            layoutManager = manager
            adapter = this@AreaActivity.adapter
        }
        adapter.setOnItemClickListener(PopularListenerDispatcher(adapter, this, 13))

    }

    /**
     * allCountries keeps the loaded rows with headers and is the source for every search.
     * displayedCountries is refilled from it after each load and given to the adapter.
     */
    private val allCountries = arrayListOf<CountryInfo>()
    private val displayedCountries = arrayListOf<CountryInfo>()


    /**
     * 适配器
     */
    private val adapter: AreasAdapter by lazy { AreasAdapter() }

    companion object {

        /**
         * 默认
         */
        const val DEFAULT_FLAG = 0
    }
}
