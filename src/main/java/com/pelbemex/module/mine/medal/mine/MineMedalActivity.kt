/*
 * Shows the user's worn medals in a five-column grid and saves them back. initData fetches the
 * worn list, pads it to ten slots through fillMedals and hands it to MineMedalAdapter. initView
 * builds the top bar, background and grid. The save button rebuilds wornIds from the adapter's
 * current data and posts it as "ids". On success, SaveSuccessCallback shows a toast, refreshes the
 * global user and closes the screen. The activity's own state is the medals list backing the
 * adapter and the wornIds list rebuilt on each save.
 */
package com.pelbemex.module.mine.medal.mine

import analytics.AnalyticsReporter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.api.MiscApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.BaseIdRes
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createColorStateList
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityMineMedalBinding
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.talsavel.http.transformers.SchedulersTransformer
import java.util.LinkedList

@Route(path = "/module_mine/MineMedalActivity",
    name = "\u6211\u7684\u52cb\u7ae0"
)
class MineMedalActivity: BaseActivity<ActivityMineMedalBinding, BaseViewModel>(
    ActivityMineMedalBinding::inflate) {

    /**
     * The lazy has no locking, so it is meant to be reached from one thread. Both initData's
     * result callbacks and initView's grid setup reach it.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MineMedalAdapter().apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }
    fun needsTitleBar(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // The request is bound to the activity lifecycle. On error the grid still gets ten slots,
        // because fillMedals(null) pads every position with an empty medal.
        MiscApi.getApi()
            .getWornMedals()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onError = {
                    it.printStackTrace()
                    fillMedals(null)
                },
                onNext = {
                    fillMedals(it)
                }
            )

        // Reported on every initData call, whether or not the request succeeds.
        AnalyticsReporter.reportEvent("view_my_medal")
    }

    /**
     * Backing list passed to the adapter. fillMedals appends the ten slots to it.
     */
    private var medals = arrayListOf<AppMedalModel>()

    // Always shows 10 slots; missing medals become empty placeholders
    private fun fillMedals(medals: List<AppMedalModel>?) {
        // Example with two worn medals: indexes 0 and 1 copy their fields. Indexes 2 to 9 get null
        // from getOrNull, so every field falls back to 0, "" or false. Id 0 is what
        // MineMedalAdapter draws as a placeholder. Each copy has new set to false whatever the
        // source said.
        for (i in 0..9) {
            val item = medals?.getOrNull(i)
            this.medals.add(
                AppMedalModel(
                    id = item?.id ?: 0,
                    name = item?.name ?: "",
                    icon = item?.icon ?: "",
                    svga = item?.svga ?: "",
                    desc = item?.desc ?: "",
                    condition = item?.condition ?: 0,
                    current = item?.current ?: 0,
                    isActivated = item?.isActivated ?: false,
                    iconS = item?.iconS ?: "",
                    iconN = item?.iconN ?: "",
                    new = false
                )
            )
        }
        // The five-column grid lays the ten slots out as two rows of five.
        adapter.setList(this.medals)
    }

    override fun initView() {
        val context = activityContext()
        val titleRes = MineStringRes.str_app_app_medal_mine_title
        val backIconRes = MineDrawableRes.main_back_white
        binding.topBar.apply {
            // -2: no back button, -1: default back button
            val backButton: QMUIAlphaImageButton? = when (backIconRes) {
                -2 -> null
                -1 -> addLeftBackImageButton()
                else -> addLeftImageButton(backIconRes, BaseIdRes.topbar_left_button)
            }
            // Sizes the back button square at LayoutConstants.topBarIconSize() with a start margin; see
            // LayoutParamsSetter.
            backButton?.updateRelativeLayoutParams(LayoutParamsSetter)
            // When the back button is null, the ?. calls skip both the sizing and the click
            // handler.
            backButton?.onClick { finishActivity(context) }
            // A title resource of -1 means no title is set.
            if (titleRes != -1) {
                setTitle(getStringRes(titleRes))
            }
            titleView?.setTextColor(getColorRes(MineColorRes.c_FFFFFFFF))

            addRightTextButton(MineStringRes.str_app_app_medal_mine_save,
                MineIdRes.topbar_right_button).apply {
                setTextColor(
                    createColorStateList(
                        getColorRes(MineColorRes.c_FFFFFFFF),
                        getColorRes(MineColorRes.c_n75FFFFFF),
                        getColorRes(MineColorRes.c_n50FFFFFF)
                    )
                )
                // Save clicks pass through ClickDebounceUtils.throttleClicks with a 1000 ms
                // window. Errors from the click stream are only printed.
                ClickDebounceUtils.throttleClicks(1000, clicks())
                    .subscribe(
                        {
                            // wornIds is rebuilt right before each request, so it matches the
                            // grid's current order with placeholders included. Example: three worn
                            // medals with ids 5, 8 and 2 send [5, 8, 2, 0, 0, 0, 0, 0, 0, 0].
                            collectWornIds()
                            MiscApi.getApi()
                                .updateWornMedals(
                                    mapOf(
                                        "ids" to wornIds
                                    )
                                )
                                .compose(SchedulersTransformer())
                                .bindWithLoading(this@MineMedalActivity, true)
                                .subscribeWithDefaults(
                                    onNext = SaveSuccessCallback(this@MineMedalActivity)
                                )

                            // Reported on every click that gets through the throttle, before the
                            // update request's result is known.
                            AnalyticsReporter.reportEvent("wearing_medals")
                        },
                        { it.printStackTrace() }
                    )
            }

            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        binding.background.apply {
            // Fills the background with a top-to-bottom gradient between the two colours.
            setGradientRadiusBackground(
                intArrayOf(
                    MineColorRes.c_FF333057,
                    MineColorRes.c_FF120E23
                ),
                DimenRes.dp0, orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }

        binding.markIcon.apply {
            showPlaceholder(MineDrawableRes.ic_app_medal_mark)
        }

        binding.medalRv.apply {
            // Five columns, so the ten padded slots fill exactly two rows. The divider uses a
            // transparent colour with DimenRes.dp8 for both sizes.
            layoutManager =
                GridLayoutManager(activityContext(), 5)
            adapter = this@MineMedalActivity.adapter
            addSimpleDivider(
                BaseColorRes.c_transparent,
                DimenRes.dp8,
                DimenRes.dp8
            )
        }
    }

    /**
     * Only meaningful during a save. collectWornIds refills it and the request sends it as the
     * "ids" list.
     */
    private var wornIds: LinkedList<Int> = LinkedList()

    /**
     * Success handler for the save request; the response value is ignored. It shows the toast,
     * asks GlobalUserManager to refresh the user from the server, then finishes the activity.
     */
    class SaveSuccessCallback(
        private val activity: MineMedalActivity
    ): (Any) -> Unit {

        override fun invoke(it: Any) {
            showToast(MineStringRes.str_app_save_successfully)
            GlobalUserManager.instance.refreshUserFromServerAuto(null)
            finishActivity(activity.activityContext())
        }
    }

    object LayoutParamsSetter: Function1<RelativeLayout.LayoutParams, kotlin.Unit> {
        override fun invoke(p1: RelativeLayout.LayoutParams) {
            p1.height = LayoutConstants.topBarIconSize()
            p1.width = LayoutConstants.topBarIconSize()
            p1.marginStart = LayoutConstants.topBarIconMargin()
        }

    }

    // Worn medals are saved in the order they appear in the grid
    private fun collectWornIds() {
        // Cleared first, so repeated saves never accumulate ids from earlier clicks.
        wornIds.clear()
        // Reads adapter.data rather than the medals field, so the saved order is whatever the
        // adapter currently holds.
        adapter.data.forEach {
            wornIds.add(it.id)
        }
    }

}
