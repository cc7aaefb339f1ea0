package com.pelbemex.module.mine.relationship

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.FragmentRelationshipBinding
import com.pelbemex.module.mine.relations.RelationsLambdaDispatcher
import com.pelbemex.service.entity.RelationshipTypeConfig
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The relationship page: one tab per relationship type of the app settings, each showing a
 * RelationshipItemFragment.
 */
class RelationshipFragment : Hilt_RelationshipFragment(LayoutIds.fragment_relationship) {

    val binding: FragmentRelationshipBinding by viewBinding(FragmentRelationshipBinding::bind)

    /** The types the tabs were last built from; null until the settings arrive. */
    var relationshipTypes: List<RelationshipTypeConfig>? = null

    /** The types shown, one page each, in tab order. */
    val pages = mutableListOf<RelationshipTypeConfig>()

    val relationshipPagerAdapter: Lazy<RelationshipFragmentPagerAdapter> =
        lazy { RelationsLambdaDispatcher(this, 1).invoke() as RelationshipFragmentPagerAdapter }

    override fun initView() {
        binding.viewPager.adapter = relationshipPagerAdapter.value
        // The indicator follows the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    // The tabs are built from the settings once the page is first shown, and rebuilt when the
    // types change.
    override fun onFirstResume() {
        lifecycleScope.launch { RelationshipCreateCollector(this@RelationshipFragment).collect() }
    }

    companion object {
        fun newInstance(): RelationshipFragment = RelationshipFragment()

        /** A tab title: white when selected, faded white otherwise. */
        fun createTextView(title: String, context: Context): ColorTransitionPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                text = title
                textSize = 16f
                gravity = Gravity.CENTER
                normalColor = Color.parseColor("#99FFFFFF")
                selectedColor = Color.WHITE
            }
    }
}
