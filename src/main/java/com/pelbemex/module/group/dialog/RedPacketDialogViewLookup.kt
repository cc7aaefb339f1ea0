/*
 * Resolves one view, argument or action for the red-packet dialog, chosen by the id given at
 * construction, so each instance acts as a lazy provider for the fragment. Most ids look up a view
 * in the fragment's root view, so they return null before the view is created or after it is
 * destroyed. Id 10 reads the gid argument and defaults to 0L when arguments are absent. Id 12
 * builds the two RedPacketFragment pages, and their skin callbacks create new lookups with ids 21
 * and 22, which open the skin dialog.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.cache.widget.RedPacketSVGAPreviewView
import com.pelbemex.module.group.GroupViewIds
import com.google.android.material.tabs.TabLayout

class RedPacketDialogViewLookup(
    private val fragment: RedPacketDialogFragment,
    private val id: Int
) : () -> Any? {
    override fun invoke(
    ): Any? = when (id) {
        0 -> fragment.view?.findViewById<NestedScrollView>(GroupViewIds.red_nested_scrollView)
        1 -> fragment.view?.findViewById<View>(GroupViewIds.red_rule_iv)
        2 -> fragment.view?.findViewById<View>(GroupViewIds.overlay_rule_view)
        3 -> fragment.view?.findViewById<View>(GroupViewIds.rule_back_iv)
        4 -> fragment.view?.findViewById<View>(GroupViewIds.rule_title_tv)
        5 -> fragment.view?.findViewById<TextView>(GroupViewIds.rule_content_tv)
        6 -> fragment.view?.findViewById<TextView>(GroupViewIds.red_send_btn)
        7 -> fragment.view?.findViewById<TextView>(GroupViewIds.red_coin_own_tv)
        8 -> fragment.view?.findViewById<TextView>(GroupViewIds.red_coin_recharge_tv)
        9 -> fragment.view?.findViewById<RedPacketSVGAPreviewView>(GroupViewIds.red_bless_preview_svga)
        10 -> fragment.arguments?.getLong("gid") ?: 0L
        11 -> fragment.view?.findViewById<ViewGroup>(GroupViewIds.nested_scrollView_content)
        // The pages get red_type_key 0 and 1, in that order. Only the second page receives a
        // previewView, and it is read from svgPreview when the list is built, not when the page
        // later uses it.
        12 -> {
            val list = listOf(RedPacketFragment().apply {
                arguments = bundleOf(Pair(first = "red_type_key", second = 0))
                showSkinDialogCallback = { RedPacketDialogViewLookup(fragment, 21).invoke() }
            }, RedPacketFragment().apply {
                arguments = bundleOf(Pair(first = "red_type_key", second = 1))
                previewView = fragment.svgPreview.value
                showSkinDialogCallback = { RedPacketDialogViewLookup(fragment, 22).invoke() }
            })
            list
        }
        13 -> fragment.view?.findViewById<ViewPager2>(GroupViewIds.red_view_pager2)
        14 -> fragment.view?.findViewById<TabLayout>(GroupViewIds.red_tablayout)
        15 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_content_cover_bg)
        16 -> fragment.view?.findViewById<View>(GroupViewIds.overlay_stub)
        17 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_content_bg)
        18 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_title)
        19 -> fragment.view?.findViewById<View>(GroupViewIds.red_view_stub)
        20 -> fragment.view?.findViewById<View>(GroupViewIds.overlay_click_view)
        // Ids 21, 22 and any other unlisted id all open the skin dialog and return whatever
        // showSkinDialog returns.
        21 -> fragment.showSkinDialog()
        else -> fragment.showSkinDialog()
    }
}
