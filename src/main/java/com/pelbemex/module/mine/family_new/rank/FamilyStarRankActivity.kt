/*
 * Hosts a family star ranking screen as nine pages in a ViewPager2, one page for each combination
 * of rankType 1 to 3 and circleType 1 to 3. The ARouter route fills in the family id and the
 * starting page index. initViewObservable gives the binding to a shared FamilyStartRankHelper
 * controller and wires six tab views to RankTabListener with indices 0 to 5. Page changes flow
 * back into changeIndex and into the controller through two separate listeners. onDestroy detaches
 * the pager adapter before the activity is torn down.
 */
package com.pelbemex.module.mine.family_new.rank

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2ListAdapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyStartRankBinding
import com.pelbemex.module.mine.family_new.FamilyStartRankHelper
import com.pelbemex.module.mine.family_new.RankTabListener
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.pelbemex.base.BaseIdRes

@Route(path = "/module_mine/FamilyStarRankActivity")
class FamilyStarRankActivity :
    Hilt_FamilyStarRankActivity<ActivityFamilyStartRankBinding, BaseViewModel>(ActivityFamilyStartRankBinding::inflate) {
    /**
     * Shared with every RankTabListener and given the binding and page selections, so tab clicks
     * and page swipes go through one object.
     */
    val controller: FamilyStartRankHelper = FamilyStartRankHelper()

    @JvmField
    @Autowired(name = "page_family_id")
    var familyId = 0L

    @JvmField
    @Autowired(name = "page_change_index")
    var changeIndex = DEFAULT_INDEX.toLong()

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        try {
            // Detaches the pager adapter before destruction. A failure is only printed, so
            // super.onDestroy still runs.
            binding.rankVp2.adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun initViewObservable() {
        controller.viewBinding = binding
        // Sets entries 1, 2 and 3 of the controller's selections to 1 before any tab listener is
        // attached.
        controller.selections[1] = 1
        controller.selections[2] = 1
        controller.selections[3] = 1
        // Six listeners are attached: indices 0 to 2 to the wealth, charm and room titles, and 3
        // to 5 to the daily, weekly and monthly backgrounds.
        controller.viewBinding.titleWealthClick
            .onClick(block = RankTabListener(controller, 0))
        controller.viewBinding.titleCharmClick
            .onClick(block = RankTabListener(controller, 1))
        controller.viewBinding.titleRoomClick
            .onClick(block = RankTabListener(controller, 2))
        controller.viewBinding.bgTitleDaily
            .onClick(block = RankTabListener(controller, 3))
        controller.viewBinding.bgTitleWeekly
            .onClick(block = RankTabListener(controller, 4))
        controller.viewBinding.bgTitleMonthly
            .onClick(block = RankTabListener(controller, 5))
        // Clicks one title view according to currentTab. A value of 1 picks wealth, 2 picks charm,
        // and any other value picks room.
        if (controller.currentTab == 1) {
            controller.viewBinding.titleWealth.performClick()
        } else if (controller.currentTab == 2) {
            controller.viewBinding.titleCharm.performClick()
        } else {
            controller.viewBinding.titleRoom.performClick()
        }

        controller.rankFragment = FamilyStarRankHolder(this, binding)
        val hostActivity = hostContext
        binding.topBar.addLeftImageButton(DrawableRes2.main_back_white, BaseIdRes.topbar_left_button)
            .onClick { (hostActivity as? Activity)?.finish() }
        // The list is ordered by rankType and then by circleType, so a page index is (rankType −
        // 1) × 3 + (circleType − 1). For example, rankType 2 with circleType 3 is page 5.
        val selfFragments = arrayListOf<Fragment>(
            FamilyStarRankFragment.newInstance(
                rankType = 1,
                circleType = 1,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 1,
                circleType = 2,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 1,
                circleType = 3,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 2,
                circleType = 1,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 2,
                circleType = 2,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 2,
                circleType = 3,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 3,
                circleType = 1,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 3,
                circleType = 2,
                familyId = familyId
            ),
            FamilyStarRankFragment.newInstance(
                rankType = 3,
                circleType = 3,
                familyId = familyId
            )
        )

        // Keeps two pages on each side of the current one alive.
        binding.rankVp2.offscreenPageLimit = 2
        binding.rankVp2.adapter = ActivityVp2ListAdapter(this, selfFragments)

        // Tied to this activity's lifecycle, and writes each selected page back into changeIndex.
        binding.rankVp2.pageSelections()
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults(onNext = { position -> changeIndex = position.toLong() })
        // Jumps without animation to the injected index. With the default of 0, this opens
        // rankType 1 with circleType 1.
        binding.rankVp2.setCurrentItem(changeIndex.toInt(), false)
        // Passes each selected page position to the controller so its state follows swipes as well
        // as tab clicks.
        binding.rankVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                controller.setCurrentIndex(position)
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
