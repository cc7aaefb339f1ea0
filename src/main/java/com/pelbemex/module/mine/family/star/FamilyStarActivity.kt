/*
 * Shows a family's star ranks as three swipeable pages under a tab indicator, with the background
 * image and help text following the selected page. The route extras set familyId and changeIndex
 * before initViewObservable runs. Each page is a FamilyStarFragment given the same family id and
 * its own index. The tab titles, help texts, tab colours and background images are parallel arrays
 * read by page index. Tabs and pager are linked through ViewPager2Helper, and the pager then opens
 * on changeIndex.
 */
package com.pelbemex.module.mine.family.star

import android.graphics.drawable.GradientDrawable
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.BaseIdRes
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setupMagicIndicator
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPager2Helper
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityFamilyStarBinding
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import androidx.annotation.Keep as ActivityMarker
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@ActivityMarker
@Route(path = "/module_mine/FamilyStarActivity")
class FamilyStarActivity :
    BaseActivity<ActivityFamilyStarBinding, BaseViewModel>(ActivityFamilyStarBinding::inflate) {
    // Route extras reach only injected activities.
    override fun isMainActivity() = true



    /**
     * Defaults to 0 when no extra is given, and is passed unchanged to every page fragment.
     */
    @Autowired(name = "page_family_id")
    @JvmField
    var familyId: Long = 0


    /**
     * Only picks the page shown first; ViewPager2 clamps it into 0 until page count minus one.
     */
    @Autowired(name = "page_change_index")
    @JvmField
    var changeIndex: Int = 0


    /**
     * Its size sets both the tab count and the page count, so the three arrays below must keep the
     * same order and length.
     */
    private val rankTitles = arrayListOf(
        MineStringRes.str_app_family_center_rank_charm,
        MineStringRes.str_app_family_center_rank_wealth,
        MineStringRes.str_app_family_center_rank_active,
    )

    private val explainTexts = arrayOf(
        MineStringRes.str_app_family_star_charm_explain,
        MineStringRes.str_app_family_star_honor_explain,
        MineStringRes.str_app_family_star_active_explain,
    )

    private val tabColors = arrayOf(
        getColorRes(MineColorRes.c_FFF17C73),
        getColorRes(MineColorRes.c_FFF49F41),
        getColorRes(MineColorRes.c_FF4E63C6),
    )

    private val tabIcons = arrayOf(
        MineDrawableRes.bg_family_star_charm,
        MineDrawableRes.bg_family_star_honor,
        MineDrawableRes.bg_family_star_active
    )


    fun isSwipeBackEnabled() = true


    override fun isLightStatusBar() = false
    /**
     * Order matters: the indicator and the adapter must be set up and bound before
     * setCurrentItem(changeIndex) at the end, so the indicator starts on the same page as the
     * pager.
     */
    override fun initViewObservable(): Unit = binding.run {
        val context = mContext
        topBar.run {
            val backButton = addLeftImageButton(MineDrawableRes.main_back_white, BaseIdRes.topbar_left_button)
            backButton.updateRelativeLayoutParams {
                height = LayoutConstants.topBarIconSize()
                width = LayoutConstants.topBarIconSize()
                marginStart = LayoutConstants.topBarIconMargin()
            }
            backButton.onClick { finishActivity(context) }
            setTitle(getStringRes(MineStringRes.str_app_family_star_rank)).setTextColor(getColorRes(MineColorRes.c_FFFFFFFF))
            // Shows the explanation of the currently selected rank
            addRightImageButton(MineDrawableRes.ic_right_help_white, MineIdRes.topbar_right_button).onClick {
                // getOrNull makes a page index past either array end do nothing instead of
                // throwing.
                val title = rankTitles.getOrNull(starVP2.currentItem) ?: return@onClick
                val explain = explainTexts.getOrNull(starVP2.currentItem) ?: return@onClick
                this@FamilyStarActivity.mContext.showDialog(
                    title = getStringResFrom(this@FamilyStarActivity, title),
                    content = getStringResFrom(this@FamilyStarActivity, explain),
                    cancelRes = -1,
                )
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }


        starIndicator.run {
            setLayoutSize(dp(264))
            setStrokeBackground(
                MineColorRes.c_n5000000,
                DimenRes.dp20,
                MineColorRes.c_n48FFFFFF,
                DimenRes.dp1,
                GradientDrawable.RECTANGLE,
            )
            setupMagicIndicator(
                rankTitles,
                { ctx, index, count ->
                    DoubleSizePagerTitleView(
                        ctx,
                        count,
                        MineColorRes.c_FFF17C73,
                        MineColorRes.c_FFFFFFFF,
                        16f,
                        16f,
                    ).apply {
                        setSingleLine(true)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        // A tab tap scrolls the pager with animation, and the indicator follows
                        // through the pager binding.
                        onClick { starVP2.setCurrentItem(index, true) }
                        // Falls back to a fixed colour if there are more titles than colours.
                        setSelectedColor(tabColors.getOrNull(index) ?: getColorRes(MineColorRes.c_000000))
                    }
                },
                { _ ->
                    val indicator = LinePagerIndicator(context)
                    val indicatorHeight = getDimenPixelSize(DimenRes.dp36)
                    val offset = UIUtil.dip2px(context, 2.0).toFloat()
                    // The line fills the indicator height minus the offset on both sides
                    val lineHeight = indicatorHeight - 2 * offset
                    indicator.lineHeight = lineHeight
                    indicator.roundRadius = lineHeight / 2
                    indicator.yOffset = offset
                    indicator.xOffset = offset
                    indicator.setColors(getColorRes(MineColorRes.c_FFFFFFFF))
                    indicator
                },
                true,
            )
        }


        starVP2.run {
            adapter = ActivityVp2Adapter(
                this@FamilyStarActivity,
                rankTitles.size,
                { index ->
                    val fragment: Fragment = FamilyStarFragment()
                    fragment.arguments = Bundle().apply {
                        putLong("page_family_id", familyId)
                        putInt("page_change_index", index)
                    }
                    fragment
                },
            )
            // pageSelections emits the current item on subscribe and then on each selection. The
            // background therefore matches the first page as well, and the subscription ends with
            // the activity's lifecycle.
            pageSelections().bindLifecycle(this@FamilyStarActivity).subscribeWithDefaults {
                // An index without an icon leaves the previous background in place.
                familyStarBgIv.setImageResource(tabIcons.getOrNull(it) ?: return@subscribeWithDefaults Unit)
            }
            // Binding links the pager's scroll and select events to the indicator's tabs.
            ViewPager2Helper.bindMagicIndicator(starIndicator, this)
            // false jumps straight to the page without an animated scroll.
            setCurrentItem(changeIndex, false)
        }


    }

    override fun onDestroy() {
        try {
            // Clears the background image and detaches the pager adapter before the base teardown.
            // Any exception is swallowed so super.onDestroy still runs.
            binding.familyStarBgIv.setImageResource(0)
            binding.starVP2.adapter = null
        } catch (e: Exception) {
        }
        super.onDestroy()

    }


}
