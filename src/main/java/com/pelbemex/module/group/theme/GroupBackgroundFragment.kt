/*
 * Hosts a two-tab pager for picking a group background. initView reads the group id from the
 * fragment arguments. initData then builds a navigator whose tab views come from
 * BackgroundTabAdapter, attaches it to the indicator and links the indicator to the pager. Finally
 * it gives the pager one page per entry in tabTitleIds, so the titles array sets the page count
 * and has to match what the page factory can build.
 */
package com.pelbemex.module.group.theme

import androidx.fragment.app.Fragment
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import android.annotation.SuppressLint
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.FragmentGroupBackgroundBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@SuppressLint("NotifyDataSetChanged")
class GroupBackgroundFragment :
    BaseFragmentKt<FragmentGroupBackgroundBinding, FragmentGroupViewModel>(FragmentGroupBackgroundBinding::inflate) {

    var groupId: Long = 0
    val tabTitleIds = arrayOf(
        GroupStrings.str_app_moment_main_recommend,
        GroupStrings.str_app_group_setting_background_customize
    )

    override fun initView() {
        // Missing arguments or a missing key both leave groupId at 0.
        groupId = arguments?.getLong("page_group_id", 0L) ?: 0
    }

    override fun initData() {
        initIndicator(binding)
    }

    private fun initIndicator(binding: FragmentGroupBackgroundBinding) {

        CommonNavigator(mContext).apply {

            // With adjust mode off, the tabs keep their own widths instead of being stretched to
            // fill the indicator.
            isAdjustMode = false
            adapter = BackgroundTabAdapter(this@GroupBackgroundFragment, binding)

        }.also { navigator ->
            with(binding.backgroundIndicator) {
                this.navigator = navigator
                ViewPagerIndicatorHelper.bindIndicator(this, binding.backgroundPager)
                setShapeBackground(ColorRes2.c_0A36373D, GroupDimens.dp17, 0, this)
            }
            with(binding.backgroundPager) {
                // Each page comes from LambdaDispatcher, given this fragment and the fixed value
                // 18, and is cast to Fragment, so a non-Fragment result throws ClassCastException.
                adapter = ActivityVp2Adapter(
                    baseActivity, tabTitleIds.size,
                ) { position -> LambdaDispatcher(this@GroupBackgroundFragment, 18).invoke(position) as Fragment }
            }
        }
    }

    companion object
}
