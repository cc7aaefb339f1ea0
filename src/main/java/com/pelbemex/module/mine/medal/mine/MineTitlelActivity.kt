/*
 * Shows the signed-in user's titles in a two-column grid, on a dark gradient under a custom top
 * bar. initView sets up the top bar, background and list, and initData loads the titles from
 * MiscApi and fills the adapter. The list stays empty until that request succeeds, and a failed
 * request only shows a toast.
 */
package com.pelbemex.module.mine.medal.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiService
import app.api.MiscApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.BaseDrawables
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDimenRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityAppTitleBinding
import com.talsavel.http.transformers.SchedulersTransformer

@Route(path = "/module_mine/MineTitleActivity", name = "我的称号页面")
class MineTitlelActivity :
    BaseActivity<ActivityAppTitleBinding, BaseViewModel>(ActivityAppTitleBinding::inflate) {
    companion object {
        const val POSITION: Int = 0
    }

    private val adapter: MineTitleAdapter by lazy {
        MineTitleAdapter().apply {
            // A tap on a title opens nothing, as on the medal grid.
            setOnItemClickListener { _, _, _ -> }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request is bound to this activity before it is subscribed, so the result is only
        // delivered through the lifecycle-bound stream.
        val titles = MiscApi.getApi().getMyTitles().compose(SchedulersTransformer())
        val cTitles = titles.bindLifecycle(this)
        // On success setList replaces the whole list with the returned titles, and on error the
        // exception message is shown as a toast.
        cTitles.subscribeWithDefaults(onError = { showToast(it.message, false) }) {
            adapter.setList(it)
        }
    }

    override fun initView() {
        val vb = requireBinding()

        vb.topBar.apply {
            val backResId = MineDrawableRes.main_back_white
            val context = activityContext()
            val title = MineStringRes.str_app_app_title_mine

            // -2 means no back button, -1 means the top bar's default back button, and any other
            // value is a drawable id. main_back_white is a resource id, so the third branch adds
            // an image button with that icon.
            val backButton = when (backResId) {
                -2 -> null
                -1 -> addLeftBackImageButton()
                else -> addLeftImageButton(
                    backResId,
                    BaseDrawables.topbar_left_button
                )
            }
            // The safe calls are needed because the -2 branch leaves backButton null, and then no
            // sizing or click handler is applied.
            backButton?.updateRelativeLayoutParams {
                height = LayoutConstants.topBarIconSize()
                width = LayoutConstants.topBarIconSize()
                setMarginStart(LayoutConstants.topBarIconMargin())

            }
            backButton?.onClick {
                context.finishActivity()
            }

            // -1 means no title, and any other value is looked up as a string resource.
            if (title != -1) {
                setTitle(title.getStringRes())
            }

            titleView?.setTextColor(MineColorRes.c_FFFFFFFF.getColorRes())


            // This runs after the back button and title are set, so it sees the finished bar.
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        // Paints the background as a top-to-bottom gradient between the two colours, with a dp0
        // corner radius.
        vb.acAppMedalBgVi.setGradientRadiusBackground(
            intArrayOf(
                MineColorRes.c_FF333057,
                MineColorRes.c_FF120E23
            ), MineDimenRes.dp0, 0, GradientDrawable.Orientation.TOP_BOTTOM
        )
        vb.fgAppTitleRv.adapter = adapter

        vb.fgAppTitleRv.layoutManager = GridLayoutManager(activityContext(), 2)
        // The transparent divider only adds dp20 of space between cells in both directions.
        vb.fgAppTitleRv.addSimpleDivider(BaseColorRes.c_transparent, MineDimenRes.dp20, MineDimenRes.dp20)
    }

    fun useDefaultTopBar() = false

}
