/*
 * Shows a bottom-anchored rank dialog for one group, whose pages depend on isRubyOpen. With it,
 * there are two child rank pages (page_type 0 and 1) and a visible tab indicator; without it,
 * there is only the page_type 1 page and the indicator is hidden. onViewReady reads the group id
 * from the arguments and builds the title ids and the child fragments in the same order. It hands
 * the fragments to a ViewPager2 adapter, then ties the indicator and the page-selection stream to
 * the pager. The group id passes unchanged from this dialog's arguments into each child's
 * arguments, and onDestroy clears the pager adapter.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setupMagicIndicatorIds
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.databinding.FragmentDialogGroupRankBinding
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import java.lang.reflect.Field
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class GroupRankDialogFragment : AbsBaseDialogFragment<FragmentDialogGroupRankBinding>() {
    /**
     * Set once in onViewReady from the page_group_id argument, and 0 when the dialog has no
     * arguments; the same value is then put into every child page's arguments.
     */
    private var groupId: Long = 0

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n15000000
    }

    override fun getDialogHeight(): Int {
        // The height comes from scaleWidth, so it keeps one proportion to the screen width on
        // every device.
        return scaleWidth(596)
    }

    override fun getGravity(): Int {
        // 80 is the value of Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
        return 80
    }

    override fun createBinding(): ViewDataBinding {
        val inflate: FragmentDialogGroupRankBinding = FragmentDialogGroupRankBinding.inflate(this.layoutInflater)
        return inflate
    }

    override fun onPostInflate() {
    }

    public override fun onViewReady(view: View) {
        val args: Bundle? = getArguments()
        this.groupId = if (args != null) args.getLong("page_group_id") else 0L
        // These are the tab titles; their order must match the fragments list built below, so ruby
        // comes before gold when both exist.
        val groupIds: IntArray = if (isRubyOpen()) intArrayOf(GroupStrings.str_app_sku_ruby, GroupStrings.str_app_sku_gold) else intArrayOf(GroupStrings.str_app_sku_gold)
        val binding = binding
        binding.topBar.setTitle(ContextUtils.getStringRes(GroupStrings.str_app_group_rank_title))
        binding.topBar.addRightImageButton(GroupDrawables.ic_bottom_sheet_close, GroupViewIds.topbar_right_button)
            .setOnClickListener(View.OnClickListener { dismiss() })
        val indicator: MagicIndicator = binding.indicator
        // 0 and 8 are View.VISIBLE and View.GONE, so the tab strip shows only when there are two
        // pages.
        val visibility: Int = if (isRubyOpen()) {
            0
        } else {
            8
        }
        indicator.setVisibility(visibility)
        indicator.setupMagicIndicatorIds(groupIds, GroupRankTitleFactory(binding, 1), { RoomDialogActions(27).invoke(it) as IPagerIndicator }, true)
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        // The page_type 0 page exists only with isRubyOpen, so the page_type 1 page sits at index
        // 1 in that case and at index 0 otherwise.
        if (isRubyOpen()) {
            val fragment: GroupRankChildFragment = GroupRankChildFragment()
            val bundle: Bundle = Bundle()
            bundle.putLong("page_group_id", groupId)
            bundle.putInt("page_type", 0)
            fragment.setArguments(bundle)
            fragments.add(fragment)
        }
        val fragment2: GroupRankChildFragment = GroupRankChildFragment()
        val bundle2: Bundle = Bundle()
        bundle2.putLong("page_group_id", groupId)
        bundle2.putInt("page_type", 1)
        fragment2.setArguments(bundle2)
        fragments.add(fragment2)
        val viewPager: ViewPager2 = binding.viewPager
        // The adapter gets the page count and a lambda over the same list, so position n returns
        // fragments[n] and the count is 1 or 2.
        viewPager.adapter = ChildVp2Adapter(childFragmentManager, lifecycle, fragments.size) { fragments[it] }
        // Reflection reads the pager's private RecyclerView field; if the lookup or the cast
        // fails, the exception is swallowed and the pager keeps its default view cache.
        try {
            // Keep every page's view cached by the pager's internal RecyclerView
            val declaredField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            declaredField.setAccessible(true)
            (declaredField.get(viewPager) as RecyclerView).setItemViewCacheSize(fragments.size)
        } catch (e: java.lang.Exception) {
        }
        // Page-selection events are bound to this fragment's lifecycle through
        // bindLifecycleObservable before the subscription starts.
        viewPager.pageSelections().bindLifecycleObservable(this).subscribeObservableWithDefaults(onNext = { GiftMessageViews(binding, 10).invoke(it) })
        ViewPagerIndicatorHelper.bindIndicator(indicator, viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Detaches the child-fragment adapter from the pager; a failure while reaching the
            // binding is only printed and does not stop destruction.
            binding.viewPager.setAdapter(null)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    companion object
}
