/*
 * Shows a preview of a medal's tiers in a popup. The init block sizes and styles the views,
 * attaches the pager adapter, listens for page selections and wires throttled click handlers.
 * onViewCreated creates the binding and requests the medal detail by medalKey; its success handler
 * fills the pager, jumps to the page given by show, fills the condition text and builds a row of
 * tier icons joined by thin lines. The page listener and that icon row share iconViews, whose tags
 * pair each icon's index with its model. onDismiss disposes the request and the page subscription
 * and empties iconViews.
 */
package com.pelbemex.module.mine.medal.preview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiService
import com.pelbemex.base.dialog.debounceClicks
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setDrawableRes
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.subscribeWithRetry
import com.pelbemex.base.global.io2main
import com.pelbemex.base.global.params
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.FamilyCenterLayouts
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.PopupAppMedalPreviewBinding
import com.pelbemex.service.entity.AppMedalBaseModel
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import io.reactivex.rxjava3.disposables.Disposable
import razerdp.basepopup.BasePopupWindow

class AppMedalPreviewPopup(
    private val mContext: Context,
    private val medalKey: String
) :
    BasePopupWindow(mContext) {

    /**
     * Declared above init, so its null initializer runs before setContentView; a binding assigned
     * in onViewCreated is then not overwritten, and the init block can read it right after
     * setContentView.
     */
    private var binding: PopupAppMedalPreviewBinding? = null

    /**
     * Latest detail response, assigned only in the success handler of the detail request.
     */
    private var medal: AppMedalBaseModel? = null

    /**
     * Detail request subscription; disposing it in onDismiss stops the success handler from
     * running on a dismissed popup.
     */
    private var detailDisposable: Disposable? = null

    /**
     * Tier icons of the progress row in detail order, so entry i matches pager position i;
     * separator lines are never added here.
     */
    private val iconViews = ArrayList<ImageView>()

    /**
     * Lazy without locking; first touched in init when it is attached to the pager.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MedalPreviewVp2Adapter() }
    private var pageDisposable: Disposable? = null


    init {
        setContentView(FamilyCenterLayouts.popup_app_medal_preview)
        // Every setup step below is skipped if binding is still null after setContentView.
        binding?.run {
            ppAppMedalPreviewBgVi.setGradientRadiusBackground(
                intArrayOf(MineColorRes.c_FF333057, MineColorRes.c_FF120E23),
                DimenRes.dp0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            ppAppMedalPreviewMarkIv.setDrawableRes(MineDrawableRes.ic_app_medal_mark)

            ppAppMedalPreviewVp2.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 152.dp
                    it.height = 220.dp
                    layoutParams = it
                }
                adapter = this@AppMedalPreviewPopup.adapter
                // On each page selection, shows that tier's condition text and reloads every icon.
                // The icon whose index equals the new position gets iconS, the others get iconN,
                // and an icon is grayed only when its model's isActivated is false. Before the
                // detail arrives iconViews is empty, so only bindMedalInfo runs.
                pageDisposable = ppAppMedalPreviewVp2.pageSelections().subscribeWithDefaults { position ->
                    bindMedalInfo(this@AppMedalPreviewPopup.adapter.getItem(position))
                    iconViews.forEachIndexed { index, view ->
                        val pagerModel =
                            view.tag as? Pair<*, *>
                        (pagerModel?.second as AppMedalModel?)?.let {
                            view.loadWithOptions(
                                if (index == position) it.iconS else it.iconN,
                                isGrayscale = it.isActivated == false
                            )
                        }

                    }
                }

            }
            ppAppMedalPreviewFinishTv.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 23.dp
                    layoutParams = it
                }
            }
            ppAppMedalPreviewFinishTipsTv.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 8.dp
                    layoutParams = it
                }
            }
            ppAppMedalPreviewProgressContainer.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 29.dp
                    layoutParams = it
                }
            }
            ppAppMedalPreviewViewContainer.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 63.dp
                    layoutParams = it
                }
            }
            ppAppMedalPreviewViewArrowIv.setDrawableRes(MineDrawableRes.ic_arrow_right_white_6_10)
            // Content, pager and link-container taps are each throttled through ClickDebounceUtils
            // with a 1000 argument and routed to their own action and error-logger classes.
            ClickDebounceUtils.throttleClicks(1000, ppAppMedalPreviewContentFl.clicks())
                .subscribe(PopupClickAction(this@AppMedalPreviewPopup), ErrorLogger())
            ppAppMedalPreviewVp2.clicks().compose(ClickDebounceUtils.throttleClick(1000)).subscribe(
                PageChangeAction(), PageChangeErrorLogger()
            )
            ppAppMedalPreviewViewContainer.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe(
                    ViewContainerClickAction(this@AppMedalPreviewPopup),
                    ViewContainerErrorLogger()
                )
        }
    }

    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * Fills the condition line by putting current into [Holder1] and condition into [Holder2] of
     * the localized template, e.g. current 3 and condition 10 put 3 and 10 in those slots, then
     * shows desc below it. A null model leaves both texts unchanged.
     */
    fun bindMedalInfo(current: AppMedalModel?) {
        current ?: return
        binding?.apply {
            ppAppMedalPreviewFinishTv.text =
                MineStringRes.str_app_medal_condition.getStringRes(mContext)
                    .replace("[Holder1]", current.current.toString())
                    .replace("[Holder2]", current.condition.toString())

            ppAppMedalPreviewFinishTipsTv.text = current.desc
        }

    }

    /**
     * Stops the pending detail request and the page listener and drops the icon references before
     * the base class finishes dismissal.
     */
    override fun onDismiss() {
        detailDisposable?.dispose()
        iconViews.clear()
        pageDisposable?.dispose()
        super.onDismiss()
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupAppMedalPreviewBinding.bind(contentView)
        // Requests the detail with a retry argument of 2. A final error only prints the stack
        // trace, so the pager stays empty and the progress row keeps its layout state.
        detailDisposable = ApiService.me.appMedalDetail(
            params("medalKey", medalKey)
        ).io2main().subscribeWithRetry(2, onError = { ignored ->
            ignored.printStackTrace()
        }, onSuccess = { m ->
            medal = m
            adapter.setData(m.details)
            binding?.ppAppMedalPreviewVp2?.setCurrentItem(m.show, false)
            binding?.ppAppMedalPreviewViewContainer?.visibility =
                if (!m.link.isNullOrEmpty()) View.VISIBLE else View.GONE
            m.details?.getOrNull(m.show)?.let {
                bindMedalInfo(it)
            }
            val current = m.show
            val count = m.details?.size ?: 0
            binding?.apply {
                ppAppMedalPreviewProgressContainer.apply {
                    // The row is shown only for two or more tiers. With 0 or 1 it is hidden and no
                    // icons are built, leaving iconViews empty.
                    visibility = if (count > 1) {
                        val iconSize = 50.dpToPx()
                        val markSize = 24.dpToPx()
                        val markHeight = 1.dpToPx()
                        val margin = 9.dpToPx()
                        iconViews.clear()
                        // Adds a separator before every icon except the first. For 3 tiers that
                        // gives icon0, line, icon1, line, icon2: five children, with three entries
                        // in iconViews.
                        m.details?.forEachIndexed { index, model ->
                            if (index > 0) {
                                addView(
                                    ImageView(mContext)
                                        .apply {
                                            // Separator is 24dp by 1dp, vertically centered, with
                                            // 9dp on each side and a gradient from transparent
                                            // gray to light gray.
                                            layoutParams = LinearLayout.LayoutParams(
                                                markSize,
                                                markHeight
                                            )
                                                .also {
                                                    it.gravity = Gravity.CENTER_VERTICAL
                                                    it.marginStart = margin
                                                    it.marginEnd = margin
                                                }
                                            setGradientRadiusBackground(
                                                intArrayOf(
                                                    MineColorRes.c_00D8D8D8,
                                                    MineColorRes.c_FFEEEEEE
                                                ), DimenRes.dp0
                                            )
                                        }
                                )
                            }
                            addView(
                                ImageView(mContext).apply {
                                    // The page listener reads this Pair to pick the icon variant.
                                    tag = index.to(model)
                                    // Uses a throttle argument of 0, unlike the 1000 used
                                    // elsewhere; MedalIconClickAction receives this icon view and
                                    // the popup.
                                    ClickDebounceUtils.throttleClicks(0, clicks())
                                        .subscribe(
                                            MedalIconClickAction(this, this@AppMedalPreviewPopup),
                                            MedalIconErrorLogger()
                                        )
                                    LogHelper.log(
                                        "popup url = ${(if (index == current) model.iconS else model.iconN)} isActivated = ${model.isActivated} isGrayscale = ${model.isActivated == false}"
                                    )
                                    // The first highlight comes straight from show, because page
                                    // selections handled earlier found iconViews empty.
                                    loadWithOptions(
                                        if (index == current) model.iconS else model.iconN,
                                        isGrayscale = model.isActivated == false
                                    )
                                    maxWidth = iconSize
                                    maxHeight = iconSize
                                    // Each icon is 50dp square with a layout weight of 1.
                                    layoutParams = LinearLayout.LayoutParams(
                                        iconSize,
                                        iconSize,
                                        1f
                                    )
                                })
                            // addView appends at the end, so the last child is the icon just
                            // added.
                            iconViews.add(getChildAt(getChildCount() - 1) as ImageView)
                        }
                        View.VISIBLE
                    } else View.GONE
                }
            }
        })

    }
}
