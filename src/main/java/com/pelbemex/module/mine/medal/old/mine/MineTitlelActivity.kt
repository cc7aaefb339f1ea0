/*
 * Shows the current user's titles in a two-column grid. onAfterCreate asks MiscApi for the titles
 * with a loading state bound to this activity, then hands the list to the adapter or shows the
 * error text in a toast. onPostInit builds the top bar with a back button, the gradient background
 * and the RecyclerView. The lazy adapter lets both methods share one instance, whichever of them
 * touches it first.
 */
package com.pelbemex.module.mine.medal.old.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.MiscApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.BaseIdRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityAppTitleBinding
import com.pelbemex.service.entity.transformResponse

@Route(name = "我的称号页面", path = "/module_mine/MineTitleActivity")
class MineTitlelActivity :
    BaseActivity<ActivityAppTitleBinding, BaseViewModel>(ActivityAppTitleBinding::inflate) {

    /**
     * Created on first access, so setList in the request callback and the RecyclerView in
     * onPostInit use the same adapter.
     */
    private val adapter: MineTitleAdapter by lazy { MineTitleAdapter() }

    override fun isLightStatusBar(): Boolean = false

    override fun onAfterCreate(saveInstanceState: Bundle?) {
        // On success setList replaces the whole list shown. On error only a toast appears, and the
        // grid keeps whatever it held before, which on first load is nothing.
        MiscApi.getApi().getMyTitles()
            .transformResponse()
            .bindLoadingCatching(this)
            .subscribeWithDefaults(onError = {
                ToastHelper.showToastByLength(it.message, false)
            }, onNext = {
                adapter.setList(it)
            })
    }

    override fun onPostInit() {
        binding.topBar.setTitle(getStringRes(StringRes2.str_app_app_title_mine))
        // The left button closes this activity directly with finish.
        binding.topBar.addLeftImageButton(DrawableRes2.main_back_white, BaseIdRes.topbar_left_button)
            .setOnClickListener { finish() }

        // A radius of dp0 gives square corners, with the colors running from top to bottom.
        binding.acAppMedalBgVi.setGradientRadiusBackground(
            colors = intArrayOf(ColorRes2.c_FF333057, ColorRes2.c_FF120E23),
            radius = DimenRes2.dp0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )

        binding.fgAppTitleRv.adapter = adapter
        // A span count of 2 places two titles per row; for example, 5 titles give three rows, the
        // last holding one.
        binding.fgAppTitleRv.layoutManager = GridLayoutManager(hostContext, 2)
        // The divider color is transparent, so it shows only as blank space between cells.
        binding.fgAppTitleRv.addSimpleDivider(
            com.pelbemex.base.ColorRes2.c_transparent,
            DimenRes2.dp20,
            DimenRes2.dp20
        )
    }
}
