/*
 * Hosts the mic seat skin picker as a routed screen. It builds the top bar with a sized back
 * button and a title, lays the skins out in a three-column grid with transparent spacing, and
 * fills the grid from the group API's skin list. Item taps go to a PopularListenerDispatcher built
 * over the same adapter and this activity. The list request runs through the scheduler transformer
 * and is bound to this screen's loading handling before its result replaces the adapter data.
 */
package com.pelbemex.module.group.micskin

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.group.databinding.ActivityMicSkinSettingBinding
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.GroupApi
import dagger.hilt.android.AndroidEntryPoint
import app.pelnovel.DimensionValues

/**
 * Description 麦位背景-设置
 */
@AndroidEntryPoint
@Route(
    path = "/module_group/MicSkinSettingActivity",
    name = "麦位背景设置"
)
@SuppressLint("NotifyDataSetChanged")
class MicSkinSettingActivity :
    Hilt_MicSkinSettingActivity<ActivityMicSkinSettingBinding, BaseViewModel>(ActivityMicSkinSettingBinding::inflate) {

    @JvmField
    @Autowired(name = "page_group_id")
    var pageGroupId: Long? = 0

    /**
     * Lazy, so the grid and the click dispatcher share one adapter instance.
     */
    val adapter by lazy {
        GroupMicSkinAdapter()
    }

    override fun onPostInit() {
        val context = mContext
        binding.topBar.let {
            // The back button may be null, so the sizing and the click handler use safe calls.
            var backButton = it.addLeftBackImageButton()
            // 返回按钮的尺寸和左边距
            backButton?.updateRelativeLayoutParams {
                height = DimensionValues.size()
                width = DimensionValues.size()
                marginStart = DimensionValues.marginStart()
            }
            backButton?.onClick {
                ContextUtils.finishActivity(context)
            }
            it.setTitle(ContextUtils.getStringRes(com.pelbemex.module.group.R.string.str_app_group_setting_mic_seat_skin))
            // Runs after the back button and the title are in place, so it sees the finished bar.
            TopBarButtonHelper.adjustTopBarButtons(it)
        }
        // 初始化列表内容和监听器
        val gridLayoutManager = GridLayoutManager(getAppInstance(), 3)
        binding.skinRecyclerView.layoutManager = gridLayoutManager
        binding.skinRecyclerView.adapter = adapter
        binding.skinRecyclerView.addSimpleDivider(
            com.pelbemex.base.R.color.c_transparent,
            com.pelbemex.module.group.R.dimen.dp17,
            com.pelbemex.module.group.R.dimen.dp17
        )
        // The chosen skin is set on the server first; MicSkinUpdateCallback then marks it.
        adapter.setOnItemClickListener(PopularListenerDispatcher(adapter, this, 1))
        // The response's list replaces the adapter contents; when the response is null, null is
        // passed to setList.
        GroupApi.getApi().getMicSkinList()
            .compose(SchedulersTransformer())
            .bindLoadingCatching(this)
            .subscribeWithDefaults(onNext = {
                adapter.setList(it?.list)
            })
    }

    override fun isMainActivity(): Boolean {
        return true
    }
}
