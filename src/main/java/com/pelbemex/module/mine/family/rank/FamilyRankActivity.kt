/*
 * Builds the family ranking screen in one setup pass. It adds a back top bar and three buttons:
 * one opens a web activity page, one shows a rank tips dialog, and one opens the create-or-join
 * flow. A three-title indicator is tied to a ViewPager2 whose pages are FamilyRankFragment
 * instances. Tapping a title moves the pager, and ViewPager2Helper links the pager back to the
 * indicator.
 */
package com.pelbemex.module.mine.family.rank

import android.graphics.Typeface
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.addBackTopBarWithPopActivity
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isReleaseEnv
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import router.AppRouter
import com.pelbemex.base.exts.setupMagicIndicatorIds
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.utils.ViewPager2Helper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDimenRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityFamilyRankBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/module_mine/FamilyRankActivity")
class FamilyRankActivity :
    BaseActivity<ActivityFamilyRankBinding, BaseViewModel>(ActivityFamilyRankBinding::inflate) {
    // Route extras reach only injected activities.
    override fun isMainActivity() = true


    /**
     * All views are wired here. The titles, indicator line and pager adapter are each built once,
     * when this method runs.
     */
    override fun initViewObservable() {
        with(binding) {

            topBar.apply {
                addBackTopBarWithPopActivity(
                    activityContext(),
                    MineStringRes.str_app_family,
                    MineDrawableRes.main_back_white,
                    MineColorRes.c_FFFFFFFF
                )
            }

            familyRankAcIb.onClick1000 {
                // The page address is chosen by isReleaseEnv on each click, not once at setup.
                val url = if (isReleaseEnv()) {
                    "https://web.family-app.example/index.html#/activity/family"
                } else {
                    "https://web-test.family-app.example/#/activity/family"
                }
                LinkManager.getInstance().routeToAppWebView(url)
            }

            familyRankQuestionIb.onClick1000 {
                // The dialog title reuses the family title string, and its body is the rank tips
                // text.
                showDialog(title = getStringRes(MineStringRes.str_app_family, this@FamilyRankActivity), content = getStringRes(MineStringRes.str_app_family_rank_tips, this@FamilyRankActivity))
            }

            familyRankCreateIb.apply {
                // The button shows only when the user has no family (family id 0). The click handler
                // is attached only in that case, so a hidden button never gets one.
                visibility = if (UserUtils.getCurrentFamilyId() == 0L) {
                    onClick1000 {
                        AppRouter.navigate("/module_mine/FamilyCreateOrJoinActivity", requestCode = -1)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Titles run day, week, month in that order. Each title's index is the pager page it
            // selects. Page index i is built as FamilyRankFragment.newInstance(i + 1), so day maps
            // to 1, week to 2 and month to 3.
            miFamilyRank.setupMagicIndicatorIds(
                intArrayOf(
                    MineStringRes.str_app_family_rank_day,
                    MineStringRes.str_app_family_rank_week,
                    MineStringRes.str_app_family_rank_month,
                ),
                itemCreator = { context, index, totalCount ->
                    DoubleSizePagerTitleView(
                        context,
                        totalCount,
                        sColor = MineColorRes.c_FFC57913,
                        unSColor = MineColorRes.c_FFFFFFFF,
                        selectedSize = 18f,
                        unSelectedSize = 18f
                    ).apply {
                        isSingleLine = true
                        // Selected and unselected sizes are both 18, so only the color marks the
                        // active title.
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        onClick {
                            vp2FamilyRank.setCurrentItem(index, true)
                        }
                    }
                },
                tabCreator = {
                    val height = getDimenPixelSize(MineDimenRes.dp36)
                    val padding = UIUtil.dip2px(it, 2.0).toFloat()
                    val lineHeight = height - padding * 2
                    LinePagerIndicator(it).apply {
                        // The pill fills the tab height minus 2 dp at top and bottom and is fully
                        // rounded. For example, with a 108 px height and 2 dp = 6 px, lineHeight =
                        // 108 − 12 = 96, the radius is 48 and both offsets are 6.
                        this.lineHeight = lineHeight
                        roundRadius = lineHeight / 2
                        yOffset = padding
                        xOffset = padding
                        setColors(MineColorRes.c_FFFFFFFF.getColorRes())
                    }
                }, true
            )

            // The background set here is cleared again in onDestroy.
            ivFamilyRankBg.setBackgroundResource(MineDrawableRes.ic_family_rank_bg)

            // ActivityVp2Adapter使用FragmentActivity而不是FragmentManager
            vp2FamilyRank.adapter = ActivityVp2Adapter(this@FamilyRankActivity, 3) { index ->
                FamilyRankFragment.newInstance(index + 1)
            }
            // Links the indicator to the pager. Title taps reach the pager separately, through
            // each title view's onClick handler.
            ViewPager2Helper.bindMagicIndicator(miFamilyRank, vp2FamilyRank)
        }
    }

    fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onDestroy() {
        try {
            // Clearing the background drops the view's hold on the drawable. Any exception is
            // swallowed so that super.onDestroy still runs.
            binding.ivFamilyRankBg.background = null
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Filled from the route extra "page_change_index" when injection runs, and stays 0 when the
     * extra is absent.
     */
    @Autowired(name = "page_change_index")
    @JvmField
    var pageChangeIndex = 0

}
