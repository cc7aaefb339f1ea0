/*
 * Builds a medal preview popup whose content view is bound in onViewCreated, which then requests
 * the medal detail for medalKey and hands each response to MedalPreviewBinder with 1. The init
 * block calls setContentView and then styles and positions the views. It also forwards every
 * ViewPager2 page selection to MedalPreviewBinder with 0 and routes clicks on the content area,
 * the pager and the link container to their consumers. bindMedalInfo fills the condition and
 * description texts from one AppMedalModel. Both kept Rx subscriptions are disposed in onDismiss
 * before the base class finishes dismissing.
 */
package com.pelbemex.module.mine.medal.old.preview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.medal.popup.DismissPopupConsumer
import app.medal.popup.ErrorLogConsumerA
import app.medal.popup.ErrorLogConsumerB
import app.medal.popup.ErrorLogConsumerC
import app.medal.popup.MedalPreviewBinder
import app.medal.popup.OpenMedalLinkConsumer
import app.medal.popup.UnitConsumer
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.PopupAppMedalPreviewBinding
import com.pelbemex.service.entity.AppMedalBaseModel
import com.pelbemex.service.entity.AppMedalModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import io.reactivex.rxjava3.disposables.Disposable
import app.api.MiscApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import razerdp.basepopup.BasePopupWindow

class AppMedalPreviewPopup(
    mContext: Context,
    val medalKey: String,
) : BasePopupWindow(mContext) {
    /**
     * Keeps the constructor context so bindMedalInfo can read the condition string resource from
     * it.
     */
    val hostContext = mContext
    /**
     * Null until onViewCreated binds the content view; every use goes through a null-safe call, so
     * view work attempted before that is skipped without error.
     */
    var binding: PopupAppMedalPreviewBinding? = null
    var baseModel: AppMedalBaseModel? = null
    val medals: MutableList<android.widget.ImageView> = mutableListOf()
    /**
     * Created on first access, when the pager gets its adapter; NONE mode does no locking, which
     * holds only while it is touched from the thread building the popup.
     */
    val adapterLazy: Lazy<MedalPreviewVp2Adapter> = lazy(LazyThreadSafetyMode.NONE) {
        MedalPreviewVp2Adapter()
    }
    /**
     * Holds the detail request started in onViewCreated; disposing it in onDismiss stops late
     * responses from reaching MedalPreviewBinder.
     */
    var detailDisposable: Disposable? = null
    var pageDisposable: Disposable? = null

    init {

        // The binding block below only runs if binding is already non-null once this call returns.
        setContentView(LayoutIds.popup_app_medal_preview)

        binding?.also {
            it.ppAppMedalPreviewBgVi.setGradientRadiusBackground(
                colors = intArrayOf(
                    ColorRes2.c_FF333057,
                    ColorRes2.c_FF120E23,
                ),
                radius = DimenRes2.dp0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
            // 勋章标记
            it.ppAppMedalPreviewMarkIv.showPlaceholder(
                DrawableRes2.ic_app_medal_mark,
            )
            // 勋章
            with(it.ppAppMedalPreviewVp2) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Each as? cast gives null when the parent's params are not
                    // ConstraintLayout.LayoutParams, leaving the view untouched; reassigning
                    // layoutParams makes the view request a new layout so the new values apply.
                    topMargin = 152.scaleHeight()
                    height = 220.scaleHeight()
                }?.let { params -> layoutParams = params }
                adapter = adapterLazy.value
                // Each selected page position goes to MedalPreviewBinder with 0; the subscription
                // is kept so onDismiss can end it.
                pageDisposable = pageSelections()
                    .subscribeObservableWithDefaults(onNext = { MedalPreviewBinder(this@AppMedalPreviewPopup, 0).invoke(it) })
            }
            with(it.ppAppMedalPreviewFinishTv) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 23.scaleHeight()
                }?.let { params -> layoutParams = params }
            }
            with(it.ppAppMedalPreviewFinishTipsTv) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 8.scaleHeight()
                }?.let { params -> layoutParams = params }
            }
            with(it.ppAppMedalPreviewProgressContainer) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 29.scaleHeight()
                }?.let { params -> layoutParams = params }
            }
            with(it.ppAppMedalPreviewViewContainer) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 63.scaleHeight()
                }?.let { params -> layoutParams = params }
            }
            it.ppAppMedalPreviewViewArrowIv.showPlaceholder(
                DrawableRes2.ic_arrow_right_white_6_10,
            )
            // 点 内容区域 关闭
            it.ppAppMedalPreviewContentFl.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                DismissPopupConsumer(this),
                ErrorLogConsumerA()
            )
            // 点 查看更多动画 进去查看详情
            with(it.ppAppMedalPreviewVp2) {
                clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                    UnitConsumer(),
                    ErrorLogConsumerB()
                )
            }
            with(it.ppAppMedalPreviewViewContainer) {
                clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                    OpenMedalLinkConsumer(this@AppMedalPreviewPopup),
                    ErrorLogConsumerC()
                )
            }
        }
    }

    /**
     * 绑定 勋章详情
     */
    fun bindMedalInfo(model: AppMedalModel?) {
        // A null model returns here and leaves both texts as they were.
        model ?: return
        binding?.apply binding@{
            // The string is a template: "[Holder1]" is replaced by current and "[Holder2]" by
            // condition, case-sensitively. With current 3 and condition 10, a template holding
            // both markers gets "3" and "10" in their places. A marker missing from the template
            // leaves the text unchanged.
            val conditionContent = getStringResFrom(hostContext, StringRes2.str_app_medal_condition)
            val current = model.current.toString()
            val condition = model.condition.toString()
            val fullString = conditionContent
                .replace("[Holder1]", current, false)
                .replace("[Holder2]", condition, false)
            ppAppMedalPreviewFinishTv.text = fullString
            ppAppMedalPreviewFinishTipsTv.text = model.desc
        }
    }

    /**
     * 关闭 清理 rx 缓存
     */
    override fun onDismiss() {
        // The detail request and page listener are ended before super.onDismiss runs; medals is
        // emptied between the two disposals.
        detailDisposable?.dispose()
        medals.clear()
        pageDisposable?.dispose()
        super.onDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // binding is assigned here, and both the init block and bindMedalInfo depend on it.
        binding = PopupAppMedalPreviewBinding.bind(contentView)
        // The request carries a single entry, "medalKey" mapped to the key given to the
        // constructor.
        val map = mapOf("medalKey" to medalKey)
        // The Observable becomes a Flowable with BUFFER, so items are queued rather than dropped,
        // then passes through SchedulersTransformer. Each item is handed to MedalPreviewBinder
        // with 1, and the subscription is stored for onDismiss.
        detailDisposable = MiscApi.getApi().getMedalDetail(map).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer()).subscribeWithDefaults(
            { },
            onNext = { MedalPreviewBinder(this, 1).invoke(it) },
        )
    }

    companion object
}
