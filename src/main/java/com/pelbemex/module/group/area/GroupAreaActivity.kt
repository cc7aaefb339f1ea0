/*
 * Shows the group countries as a three-column grid under a top bar with a back button and a fixed
 * title. onAfterCreate requests the countries and hands them to the adapter, or shows the
 * adapter's empty view if the request fails. onPostInit sets up the top bar and gives the recycler
 * view its grid layout manager, adapter and spacing. The adapter is created lazily, so whichever
 * of these touches it first builds it, and both share the same instance.
 */
package com.pelbemex.module.group.area

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.GroupApi
import app.dispatch.ActionDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.arch.Live
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupAreaBinding
import com.pelbemex.service.entity.GroupCountryInfo

@Route(path = "/module_group/GroupAreaActivity")
class GroupAreaActivity :
    Hilt_GroupAreaActivity<ActivityGroupAreaBinding, BaseViewModel>(ActivityGroupAreaBinding::inflate) {

    internal val adapter: GroupAreaAdapter by lazy {
        // Built with the click that hands the picked country back to the caller.
        ActionDispatcher(this, 29).invoke() as GroupAreaAdapter
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        GroupApi.getCountryList()
            .compose(Live.of(this))
            .subscribeNext(
                this::applyCountryList,
                {
                    // Errors never reach applyCountryList, so the adapter's data is not touched
                    // here.
                    adapter.showEmptyView()
                }
            )
    }

    override fun onPostInit() {
        val binding = binding as ActivityGroupAreaBinding
        val context = activityContext()
        binding.topBar.apply {
            // Because of the safe calls, if no back button is returned, neither the square sizing
            // nor the click handler is applied.
            addLeftBackImageButton()?.also {
                it.updateRelativeLayoutParams(SquareLayoutParamsSetter)
            }?.onClick(block = ContextBackClickAction(context))
            setTitle(R.string.str_app_group_area_title.getStringRes())
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        binding.recyclerView.run {
            // Three columns matches the position < 3 check in GroupAreaAdapter that gives only the
            // first row a top margin, so change both together.
            layoutManager = GridLayoutManager(activityContext(), 3)
            adapter = this@GroupAreaActivity.adapter
            // The divider colour is transparent, so the dp9 sizes give spacing between cells
            // rather than a visible line.
            addSimpleDivider(
                com.pelbemex.base.R.color.c_transparent,
                com.pelbemex.base.R.dimen.dp9,
                com.pelbemex.base.R.dimen.dp9
            )
        }
    }

    /**
     * Replaces the adapter's contents with the fetched list; a null list is handed to setList
     * unchanged.
     */
    private fun applyCountryList(list: List<GroupCountryInfo>?) {
        adapter.run {
            setList(list)
        }
    }

}
