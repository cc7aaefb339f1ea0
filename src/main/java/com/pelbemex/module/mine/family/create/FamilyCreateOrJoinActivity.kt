/*
 * Screen where the user chooses between creating and joining a family. onPostInit builds the top
 * bar with a back button and title, then loads the two option images. The create title and tips
 * are shown only when UserUtils.isFeatureEnabled() is true. Tapping the create image fetches the
 * family creation application info while a loading dialog shows, then routes by the returned id.
 * Tapping the join image is passed to MineClickDispatcher.
 */
package com.pelbemex.module.mine.family.create

import android.view.View
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyCreateOrJoinBinding
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter

@Route(path = "/module_mine/FamilyCreateOrJoinActivity")
class FamilyCreateOrJoinActivity :
        Hilt_FamilyCreateOrJoinActivity<ActivityFamilyCreateOrJoinBinding, BaseViewModel>(ActivityFamilyCreateOrJoinBinding::inflate) {

    companion object {}

    override fun onPostInit() {
        with(binding) {
            val activity = hostContext
            val titleRes = StringRes2.str_app_group_family
            val topBar = this.topBar
            // The binding's topBar can be null, and in that case all top bar setup is skipped.
            if (topBar != null) {
                topBar.addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams(CreateLayoutParamsSetter)
                    onClick { ContextUtils.finishActivity(activity) }
                }
                // Sets the title only when the resource id is not -1.
                if (titleRes != -1) {
                    topBar.setTitle(ContextUtils.getStringRes(titleRes))
                }
                TopBarButtonHelper.adjustTopBarButtons(topBar)
            }
            ImageLoader.loadImage(hostContext, toCreateIv, DrawableRes2.family_ic_to_create)
            ImageLoader.loadImage(hostContext, toJoinIv, DrawableRes2.family_ic_to_join)

            toCreateTitleTv.visibility = if (UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
            toCreateTipsTv.visibility = if (UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
            toCreateIv.onClick1000 {
                // Both onError and onNext close the loading dialog, so a failed request does not
                // leave it showing.
                showLoading()
                ServiceHelper.transformResponse(
                    SchedulersTransformer.Companion,
                    UserApi.getApi().getFamilyCreateApplyInfo(),
                    "getFamilyCreateApplyInfo(...)"
                ).bindLifecycleCatching(this@FamilyCreateOrJoinActivity).subscribeWithDefaults(
                    onError = { dismissDialog() },
                    onNext = { info ->
                        dismissDialog()
                        if (info.id > 0L) {
                            // A positive id, for example 12, opens FamilyApplyInfoActivity; an id
                            // of 0 or below opens FamilyNewCreateActivity.
                            AppRouter.navigate("/module_mine/FamilyApplyInfoActivity", requestCode = -1)
                        } else {
                            AppRouter.navigate("/module_mine/FamilyNewCreateActivity", requestCode = -1)
                        }
                    }
                )
            }
            // Passes the clicked view to a MineClickDispatcher built with 12.
            toJoinIv.onClick1000 { MineClickDispatcher(12).invoke(it) }
            // Sets the visibility of the create title and tips again from the same feature check,
            // read at this point.
            toCreateTitleTv.visibility = if (UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
            toCreateTipsTv.visibility = if (UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
        }
    }
}
