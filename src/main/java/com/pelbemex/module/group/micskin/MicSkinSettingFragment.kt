/*
 * Shows the same three-column skin grid as the activity inside a fragment, hides the shared
 * layout's top bar, and fills the grid from the group API. Selection stays local: a tap stores the
 * tapped item's id in the adapter and redraws the whole list, with no server call.
 */
package com.pelbemex.module.group.micskin

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.databinding.ActivityMicSkinSettingBinding
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.GroupApi

/**
 * Description 麦位背景-设置
 */
@SuppressLint("NotifyDataSetChanged")
class MicSkinSettingFragment :
    BaseFragmentKt<ActivityMicSkinSettingBinding, BaseViewModel>(ActivityMicSkinSettingBinding::inflate) {

    val adapter by lazy {
        GroupMicSkinAdapter()
    }

    override fun initView() {
        arguments?.getLong("page_group_id", 0L)
    }

    override fun initData() {
        // The layout is shared with the activity, and its top bar is hidden here.
        binding.topBar.setGone()
        // 初始化列表内容和监听器
        val gridLayoutManager = GridLayoutManager(getAppInstance(), 3)
        binding.skinRecyclerView.layoutManager = gridLayoutManager
        binding.skinRecyclerView.adapter = adapter
        binding.skinRecyclerView.addSimpleDivider(
            com.pelbemex.base.R.color.c_transparent,
            com.pelbemex.module.group.R.dimen.dp17,
            com.pelbemex.module.group.R.dimen.dp17
        )
        // position indexes adapter.data directly. Redrawing every cell restyles both the previous
        // and the new selection; for example, tapping the third skin marks it as in use and
        // unmarks any earlier choice.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedId = adapter.data[position].id
            adapter.notifyDataSetChanged()
        }
        // Loads the list that the adapter draws; selectedId keeps its value across this load.
        GroupApi.getApi().getMicSkinList()
            .compose(SchedulersTransformer())
            .bindLoadingCatching(this)
            .subscribeWithDefaults(onNext = {
                adapter.setList(it?.list)
            })
    }

    companion object
}
