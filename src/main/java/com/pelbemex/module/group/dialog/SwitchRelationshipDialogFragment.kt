/*
 * Lets the user choose which relationship to display, with one tab per relationship type from the
 * global settings and one ViewPager2 page per tab from SwitchRelationshipPagerAdapter. onViewReady
 * reads the starting type and uid from arguments and builds tabs with localized titles and themes.
 * It then syncs the tab styles, the shown page and the confirm button. A pick inside a page goes
 * through handleRelationshipSelected, which stores the item, type and uid, pushes them back to the
 * adapter and re-checks confirm. Confirm posts the type and uid to the parent fragment manager
 * under result_switch_relationship_request_key and closes.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.DialogFragmentSwitchRelationshipBinding
import com.pelbemex.service.entity.UserRelationshipItem

class SwitchRelationshipDialogFragment : AbsBaseDialogFragment<DialogFragmentSwitchRelationshipBinding>() {
    var selectedType = 0  // 初始选中的关系类型
    /**
     * Holds a relationship type value, not a tab position. It is set from selectedType or tab.type
     * and sent back as key_relationship_type.
     */
    var selectedTypeIndex = 0
    public var targetUid = 0L  // 目标用户ID
    /**
     * This is the uid of the picked target, and 0 means nothing is picked, which keeps confirm
     * disabled.
     */
    var selectedUid = 0L

    var selectedItem: UserRelationshipItem? = null
    private var tabs: List<SwitchRelationshipTab> = emptyList()
    private val tabViews = arrayListOf<AppCompatTextView>()

    override fun getDialogHeight(): Int {
        return 500.scaleWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogFragmentSwitchRelationshipBinding {
        return DialogFragmentSwitchRelationshipBinding.inflate(layoutInflater)
    }

    override fun onViewReady(view: View) {
        // Missing arguments give type 0 and uid 0, so confirm stays disabled until the user picks.
        selectedType = arguments?.getInt("key_relationship_type", 0) ?: 0
        targetUid = arguments?.getLong("key_target_uid", 0L) ?: 0L
        selectedTypeIndex = selectedType
        selectedUid = targetUid

        tabs = GlobalUserManager.getInstance().settingConfig.value.relationshipTypes.map { config ->
            val type = config.type
            // A missing or blank localized name falls back by type: 2 gives Friend, 3 gives Bro, 4
            // gives Sister, and any other type, 1 included, gives CP.
            val title = config.names.getLocalizedValue().orEmpty().ifBlank {
                when (type) {
                    2 -> "Friend"
                    3 -> "Bro"
                    4 -> "Sister"
                    else -> "CP"
                }
            }
            // Themes do not mirror the title fallback: type 2 and any unknown type both get the
            // friend drawables.
            val theme = when (type) {
                1 -> SwitchRelationshipTheme(
                    cardBackgroundRes = GroupDrawables.bg_relationship_card_cp,
                    levelBackgroundRes = GroupDrawables.bg_relationship_level_cp
                )
                3 -> SwitchRelationshipTheme(
                    cardBackgroundRes = GroupDrawables.bg_relationship_card_brother,
                    levelBackgroundRes = GroupDrawables.bg_relationship_level_brother
                )
                4 -> SwitchRelationshipTheme(
                    cardBackgroundRes = GroupDrawables.bg_relationship_card_bestie,
                    levelBackgroundRes = GroupDrawables.bg_relationship_level_bestie
                )
                else -> SwitchRelationshipTheme(
                    cardBackgroundRes = GroupDrawables.bg_relationship_card_friend,
                    levelBackgroundRes = GroupDrawables.bg_relationship_level_friend
                )
            }
            SwitchRelationshipTab(type = type, title = title, theme = theme)
        }

        // With no types configured there is nothing to pick, so the dialog closes before any view
        // is set up.
        if (tabs.isEmpty()) {
            dismiss()
            return
        }

        // For example, a starting type of 5 with tab types [1, 2, 3] gives -1. The dialog then
        // opens on tab 0 with the selection cleared, so confirm starts disabled.
        val matchedTabIndex = tabs.indexOfFirst { it.type == selectedType }
        val defaultTabIndex = matchedTabIndex.takeIf { it >= 0 } ?: 0
        if (matchedTabIndex < 0) {
            selectedTypeIndex = 0
            selectedUid = 0L
            selectedItem = null
        }

        binding.apply {
            confirmText.text = getString(GroupStrings.str_app_relationship_switch_display)
            firstText.text = getString(GroupStrings.cancel)
            secondText.text = getString(GroupStrings.confirm)

            tabViews.clear()
            optionsLayout.removeAllViews()
            val indexedTabs = tabs.withIndex()
            val tabIterator = indexedTabs.iterator()
            while (tabIterator.hasNext()) {
                val indexedValue = tabIterator.next()
                val index = indexedValue.index
                val tab = indexedValue.value
                val tabView = AppCompatTextView(requireContext()).apply {
                    // Zero width with weight 1 splits the row evenly among the tabs.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    gravity = Gravity.CENTER
                    text = tab.title
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(GroupDimens.sp14))
                    // Tapping only moves the pager to this loop's index. Styles and page loading
                    // follow from onPageSelected.
                    onClick1000 {
                        binding.pager.setCurrentItem(index, true)
                    }
                }
                binding.optionsLayout.addView(tabView)
                tabViews.add(tabView)
            }

            binding.firstText.setGradientRadiusBackground(intArrayOf(ColorRes2.c_FFF2F2F2, ColorRes2.c_FFF2F2F2), GroupDimens.dp24)
            binding.secondText.setGradientRadiusBackground(intArrayOf(ColorRes2.c_FFFFDE2F, ColorRes2.c_FFE6A600), GroupDimens.dp24)
            binding.arrowIcon.onClick1000 {
                dismiss()
            }
            binding.firstText.onClick1000 {
                dismiss()
            }
            binding.secondText.onClick1000 {
                // Confirm does nothing until a page item was picked. An item with no positive uid
                // is also ignored, and the dialog stays open.
                val selected = selectedItem ?: return@onClick1000
                val targetRelationUid = selected.targetUid.takeIf { it > 0L } ?: selected.targetUser.uid
                if (targetRelationUid <= 0L) return@onClick1000
                parentFragmentManager.setFragmentResult(
                    "result_switch_relationship_request_key",
                    Bundle().apply {
                        // This sends the type value under the same key the dialog reads at start.
                        putInt("key_relationship_type", selectedTypeIndex)
                        putLong("key_target_uid", targetRelationUid)
                    }
                )
                dismiss()
            }

            pager.adapter = pagerAdapter
            // Keeps every tab's page attached, so switching tabs does not rebuild pages.
            pager.offscreenPageLimit = tabs.size
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyles(position)
                    pagerAdapter.loadPage(position)
                }
            })
        }

        pagerAdapter.setData(
            tabs,
            CurrentUserRelationshipInfo(
                avatar = UserUtils.getCurrentUser()?.avatarurl.orEmpty(),
                nickname = UserUtils.getCurrentUser()?.nickname.orEmpty(),
                headUrl = UserUtils.getCurrentUser()?.headUrl.orEmpty(),
                headId = UserUtils.getCurrentUser()?.headid ?: 0,
                svgaScale = UserUtils.getCurrentUser()?.svgaScale ?: 0f,
                uid = UserUtils.getCurrentUserId()
            ),
            selectedTypeIndex,
            selectedUid,
            ::handleRelationshipSelected
        )
        // Pushes the starting selection to the adapter so pages can mark the current relationship.
        pagerAdapter.updateSelection(selectedTypeIndex, selectedUid)

        // Setting the item already shown fires no onPageSelected, so styles and the first page
        // load are applied directly here.
        binding.pager.setCurrentItem(defaultTabIndex, false)
        updateTabStyles(defaultTabIndex)
        pagerAdapter.loadPage(defaultTabIndex)

        updateConfirmState()
    }

    /**
     * Built on first access in onViewReady. NONE skips locking because only the main thread
     * touches it.
     */
    internal val pagerAdapter: SwitchRelationshipPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SwitchRelationshipPagerAdapter(this, ::handleRelationshipSelected)
    }

    fun updateConfirmState() {
        // Both values must be positive. For example, type 3 with uid 1001 enables confirm, while
        // type 0 or uid 0 greys the button to 45% and blocks taps.
        val enabled = selectedTypeIndex > 0 && selectedUid > 0L
        binding.secondText.isEnabled = enabled
        binding.secondText.alpha = if (enabled) 1f else 0.45f
    }

    /**
     * Only the tab at selectedPosition gets the selected background, white bold text; all others
     * lose their background.
     */
    private fun updateTabStyles(selectedPosition: Int) {
        tabViews.forEachIndexed { index: Int, tv: AppCompatTextView ->
            if (index == selectedPosition) {
                tv.setBackgroundResource(GroupDrawables.bg_switch_relationship_tab_selected)
                tv.setTextColor(ColorRes2.white.getColorRes())
                tv.paint.isFakeBoldText = true
            } else {
                tv.background = null
                tv.setTextColor(ColorRes2.c_FF999999.getColorRes())
                tv.paint.isFakeBoldText = false
            }
        }
    }

    override fun getBackgroundColor() = ColorRes2.c_n15000000

    override fun onDestroy() {
        // The adapter was built with this fragment, so it is detached from the pager before the
        // base teardown.
        binding.pager.adapter = null
        super.onDestroy()
    }

    internal fun handleRelationshipSelected(tab: SwitchRelationshipTab, item: UserRelationshipItem) {
        // The uid falls back the same way as on confirm. Items with no positive uid leave the
        // current selection unchanged.
        val targetRelationUid = item.targetUid.takeIf { it > 0L } ?: item.targetUser.uid
        if (targetRelationUid <= 0L) return
        selectedItem = item
        selectedTypeIndex = tab.type
        selectedUid = targetRelationUid
        pagerAdapter.updateSelection(selectedTypeIndex, selectedUid)
        updateConfirmState()
    }

    companion object
}
