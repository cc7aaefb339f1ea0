/*
 * Builds the honor wall screen. When it starts, it fetches the activated medals and passes them to
 * the medal-obtained popups. It also listens for user changes and redraws a fixed row of medal
 * slots each time. initViewObservable then sets up the top bar, the backgrounds, a three-tab
 * indicator and a ViewPager2 of AppMedalFragment pages. titleResIds sets both the tab count and
 * the page count, so the two stay in step. Taps on the title pill, the medal row and the title
 * button are throttled to one per 1000 ms before routing.
 */
package com.pelbemex.module.mine.medal

import analytics.AnalyticsReporter
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.api.MiscApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import router.AppRouter
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.mine.provider.MineProviderImpl
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPager2Helper
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityAppMedalBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.core.BackpressureStrategy
import com.pelbemex.base.R as BaseR

/**
 * Registers the screen under this router path, so AppRouter can open it by path.
 */
@Route(path = "/module_mine/AppMedalActivity", name = "荣誉墙")
class AppMedalActivity : BaseActivity<ActivityAppMedalBinding, BaseViewModel>(
    ActivityAppMedalBinding::inflate
) {

    companion object {

        const val FIRST_PAGE_INDEX = 0

        // 固定展示 10 个勋章位，没有图标的位置显示占位图
        fun showMedalIcons(activity: AppMedalActivity, iconList: List<String>?) {
            // Clears the container and rebuilds it, giving ten equal 30dp slots. A null list, or
            // one shorter than ten, fills the rest with placeholders, and icons past the tenth are
            // ignored. For example, three icons load into slots 0 to 2, and slots 3 to 9 show the
            // holder image.
            activity.binding.userMineContainer.apply {
                val medalWidth = getDimenPixelSize(R.dimen.dp30)
                val margin = getDimenPixelSize(R.dimen.dp8)
                // Each user change calls this again, so without the clear the slots would pile up
                // on top of the old ones.
                removeAllViews()
                (0..9).forEach {
                    addView(ImageView(activity.mContext).also { imageView ->
                        val params = LinearLayout.LayoutParams(medalWidth, medalWidth)
                        // Only the first slot has no start gap, so the row needs 10 × 30dp plus 9
                        // × 8dp, which is 372dp of width.
                        params.marginStart = if (it == 0) 0 else margin
                        imageView.layoutParams = params
                        // The icon URL is chosen by slot index, so an icon's position in the list
                        // decides which slot it fills.
                        iconList?.getOrNull(it)?.let { icon ->
                            imageView.loadImage(icon)
                        } ?: imageView.showPlaceholder(R.drawable.ic_medal_holder_36)
                    })
                }
            }
        }
    }

    /**
     * Tab order is fixed here, and its size of three drives the indicator count and the adapter
     * page count. Index 2, the honor wall title, is the page that onPageSelected treats specially.
     */
    val titleResIds = arrayOf(
        R.string.str_app_app_medal_achievement,
        R.string.str_app_app_medal_activity,
        R.string.str_app_app_honor_wall_title
    )

    fun isSwipeBackEnabled(): Boolean = false

    override fun initView() {
        loadMedalData()
    }

    override fun initData() {}

    /**
     * Starts two independent streams, each bound to this activity's lifecycle, and both only print
     * their errors.
     */
    private fun loadMedalData() {
        // The medal request is turned into a Flowable with a BUFFER strategy so it can go through
        // the shared scheduler transformer and the lifecycle binding. A failed request shows no
        // popup at all.
        MiscApi.getApi()
            .getActivatedMedals()
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onError = { it.printStackTrace() }, onNext = { list ->
                // The popups start from the first medal and walk the whole list; an empty list shows
                // no popup.
                MineProviderImpl().showMedalObtainedPopups(this@AppMedalActivity, list.toMutableList())

            })

        // Each user emission redraws the medal row. An error still draws ten placeholder slots, so
        // the row is never left empty.
        GlobalUserManager
            .instance
            .registerUserChangedByFlowable()
            .bindLifecycle(this)
            .subscribeWithDefaults(onError = {
                it.printStackTrace()
                showMedalIcons(this, null)
            }, onNext = { user ->
                showMedalIcons(this, user.medalsIcon)
            })

    }

    /**
     * The indicator is built before the pager, because initViewPager2 binds the pager to the
     * navigator that initIndicator installs.
     */
    override fun initViewObservable() {
        binding.initTopBar()

        // A zero radius gives square corners to the gradient and to the medal container
        // background.
        val dp0 = R.dimen.dp0
        // 渐变
        binding.backgroundView.setGradientRadiusBackground(
            intArrayOf(R.color.c_FF333057, R.color.c_FF120E23),
            dp0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        // 徽章标志
        binding.markImage.showPlaceholder(R.drawable.ic_app_medal_mark)
        // 分页栏
        binding.initIndicator()
        // vp2
        binding.initViewPager2()
        // 背景
        binding.apply {
            userMineContainerBackground.setRadiusBackground(
                R.color.c_FF2D2942,
                dp0
            )
            // The title pill gets a 15dp radius, unlike the square container behind the medals.
            userMineTitle.setRadiusBackground(
                R.color.c_FFE4C082,
                R.dimen.dp15
            )
        }
        // 点击事件
        // 我的勋章
        binding.userMineTitle.clicks()
            .compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe({
                // The title pill and the medal row both open the same screen, and each is
                // throttled separately.
                AppRouter.navigate("/module_mine/MineMedalActivity", requestCode = -1)
            }, { it.printStackTrace() })
        // 徽章点击
        binding.userMineContainer.clicks()
            .compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe({
                AppRouter.navigate("/module_mine/MineMedalActivity", requestCode = -1)
            }, { it.printStackTrace() })

        binding.userContainer.clicks()
            .compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe({

            }, { it.printStackTrace() })
        // 我的称号
        binding.appMineTitleButton.clicks()
            .compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe({
                // This button is only visible while the third tab is selected, as set in
                // onPageSelected.
                AppRouter.navigate("/module_mine/MineTitleActivity", requestCode = -1)
            }, { it.printStackTrace() })
    }

    /**
     * backIconRes is a fixed drawable here, so the when always takes the else branch. The -2 and
     * -1 options are never reached, and a left button is always added.
     */
    private fun ActivityAppMedalBinding.initTopBar() {
        val context = mContext
        val titleRes = R.string.str_app_app_medal_title
        val backIconRes = R.drawable.main_back_white
        topBar.let { topBar ->
            // -2 不显示返回键，-1 使用默认返回键
            val backButton: QMUIAlphaImageButton? = when (backIconRes) {
                -2 -> null
                -1 -> topBar.addLeftBackImageButton()
                else -> topBar.addLeftImageButton(backIconRes, BaseR.id.topbar_left_button)
            }
            // The back button is resized to the shared top bar icon size and margin, so it lines
            // up with other top bars.
            backButton?.updateRelativeLayoutParams {
                height = LayoutConstants.topBarIconSize()
                width = LayoutConstants.topBarIconSize()
                marginStart = LayoutConstants.topBarIconMargin()
            }
            backButton?.onClick {
                finishActivity(context)
            }
            // titleRes is a real resource here, so the title is always set.
            if (titleRes != -1) {
                topBar.setTitle(getStringRes(titleRes))
            }
            // The title text is forced to white, to show against the dark gradient background.
            topBar.titleView?.setTextColor(getColorRes(R.color.c_FFFFFFFF))

            // This runs after the back button and title are added, so the helper adjusts the final
            // set of buttons.
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }
    }

    private fun ActivityAppMedalBinding.initIndicator() {
        indicator.apply {
            // Adjust mode spreads the three titles evenly across the indicator's width.
            navigator = CommonNavigator(mContext).apply {
                isAdjustMode = true

                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = titleResIds.size
                    // MODE_EXACTLY keeps the underline a fixed 16dp wide and 3dp tall with 1.5dp
                    // rounding, whatever the title width.
                    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                        lineWidth = getDimenPixelSize(R.dimen.dp16).toFloat()
                        roundRadius = getDimenPixelSize(R.dimen.dp1_5).toFloat()
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = getDimenPixelSize(R.dimen.dp3).toFloat()
                        setColors(getColorRes(R.color.c_FFE4C082))
                    }

                    // Selected and unselected sizes are both 18, so only the colour marks the
                    // current tab.
                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView = DoubleSizePagerTitleView(
                        mContext,
                        titleResIds[index],
                        R.color.c_FFE4C082,
                        R.color.c_n49FFFFFF,
                        selectedSize = 18F,
                        unSelectedSize = 18F
                    ).apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        // A tap smooth-scrolls the pager to this tab's index, throttled to one per
                        // 1000 ms, and errors go to a no-op consumer.
                        clicks()
                            .compose(ClickDebounceUtils.throttleClick(1000))
                            .subscribe(
                                { pager.setCurrentItem(index, true) },
                                NoopErrorConsumer()
                            )
                    }
                }
            }
        }
    }

    private fun ActivityAppMedalBinding.initViewPager2() {
        // Links the indicator to the pager so that swipes move the underline and selection.
        ViewPager2Helper.bindMagicIndicator(indicator, pager)

        // The factory lambda is called with a position. It reports that page's analytics event,
        // then returns a new fragment.
        pager.adapter = ActivityVp2Adapter(
            this@AppMedalActivity, titleResIds.size
        ) { position ->
            when (position) {
                0 -> {
                    AnalyticsReporter.reportEvent("achievement_interface")
                }

                1 -> {
                    AnalyticsReporter.reportEvent("view_event_medal")

                }

                else -> {

                    // The else branch covers position 2, the last of the three pages.
                    AnalyticsReporter.reportEvent("view_event_TITLE")
                }
            }

            AppMedalFragment().apply {
                // The fragment receives its page type as the position itself, 0, 1 or 2, under the
                // page_change_type key.
                arguments = bundleOf("page_change_type" to position)
            }
        }

        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // On the title page, the user row is hidden and the title button is shown.
                    // Every other page does the reverse, so exactly one of the two is visible.
                    if (position == 2) {
                        userContainer.setGone()
                        appMineTitleButton.setVisible()
                    } else {
                        userContainer.setVisible()
                        appMineTitleButton.setGone()
                    }
                }
            }
        )
    }


}
