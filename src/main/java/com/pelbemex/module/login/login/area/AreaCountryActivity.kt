/*
 * Same country search screen as AreaActivity, but fed by GroupApi.getCountryList(), a single list
 * from which the hot section is derived. The rows are shown through AreasCountryAdapter, which
 * LoginLambdaFactory(this, 2) creates lazily and which is cast on first use. No item click
 * listener is set. onAfterCreate builds allCountries, onPostInit filters it on each keystroke, and
 * refresh reruns onAfterCreate. pageGroupId is filled from the launching intent by the ARouter
 * injector.
 */
package com.pelbemex.module.login.login.area

import app.api.GroupApi
import com.pelbemex.module.login.login.LoginLambdaFactory
import android.os.Bundle
import android.os.Parcel
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityAreaBinding
import com.pelbemex.service.entity.GroupCountryInfo
import app.pelnovel.DimensionValues

@Route(path = "/module_login/AreaCountryActivity")
class AreaCountryActivity :
    BaseActivity<ActivityAreaBinding, BaseViewModel>(AreaCountryActivityInflater) {

    /**
     * The lists are cleared before they are rebuilt so refreshes do not stack rows. finishRefresh
     * runs in both outcomes.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        GroupApi.getCountryList()
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = {
                allCountries.clear()
                displayedCountries.clear()

                // Hot countries carry hot == 1 and head the list under their own section.
                val hot = it.filter { country -> country.hot == 1 }
                if (hot.isNotEmpty()) {

                    // The hot countries are a subset of the same list, and the full list follows
                    // under the -2 header, so every hot country appears twice. For example, 5
                    // countries with 2 hot give 2 headers plus 2 + 5 rows, which is 9 items.
                    val sectionCountry = GroupCountryInfo(Parcel.obtain())
                    sectionCountry.countryId = -1
                    allCountries.add(sectionCountry)

                    allCountries.addAll(hot)
                }

                if (it.isNotEmpty()) {

                    // The all header is added whenever the list is non-empty, so it is present
                    // whenever the hot header is.
                    val sectionCountry = GroupCountryInfo(Parcel.obtain())
                    sectionCountry.countryId = -2
                    allCountries.add(sectionCountry)

                    allCountries.addAll(it)
                }

                displayedCountries.addAll(allCountries)
                mAreaAdapter.setList(displayedCountries)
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
                    mAreaAdapter.setList(allCountries)
                } else {
                    val filterList =
                        allCountries.filter {
                            // A row matches on its name (ignoring case), its bare area code, or
                            // the code with a leading plus.
                            it.countryName?.contains(content, true) == true || it.countryArea.toString()
                                .contains(
                                    content,
                                    true
                                ) || "+${it.countryArea}".contains(
                                content,
                                true
                            )
                        }

                    // Hot countries sit in allCountries twice, so keeping only the first row per
                    // countryId shows each one once, as its hot-section entry. For example, a
                    // search for one hot country yields 1 row, not 2.
                    val deduplicationList = mutableListOf<GroupCountryInfo>()
                    val subSet = mutableSetOf<Int>()

                    filterList.forEach {
                        if (subSet.add(it.countryId)) {
                            deduplicationList.add(it)
                        }
                    }

                    mAreaAdapter.setList(deduplicationList)

                    // The no-search image and text are passed only for non-empty queries.
                    mAreaAdapter.showEmptyView(
                        mContext,
                        DrawableIds.ic_no_search,
                        LoginStrings.str_app_search_no_data
                    )
                }
            }


        // A refresh reloads the country list through onAfterCreate with a null bundle.
        binding.refresh.setOnRefreshListener {
            onAfterCreate(null)
        }

        //初始化列表
        val manager = LinearLayoutManager(mContext)
        binding.acAreaRv.run {
            layoutManager = manager
            adapter = this@AreaCountryActivity.mAreaAdapter
        }

    }

    @JvmField
    var pageGroupId = true

    val allCountries = arrayListOf<GroupCountryInfo>()
    val displayedCountries = arrayListOf<GroupCountryInfo>()


    /**
     * 适配器
     */
    val mAreaAdapter: AreasCountryAdapter by lazy { LoginLambdaFactory(this, 2)() as AreasCountryAdapter }

    companion object {

        /**
         * 默认
         */
        const val DEFAULT_FLAG = 0
    }
}
