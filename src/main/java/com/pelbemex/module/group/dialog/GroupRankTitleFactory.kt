/*
 * Builds a clickable tab title view for a pager indicator, and the type fixed at construction
 * picks which view to build. Type 0 treats owner as a GroupRankChildFragment and makes a bold
 * title whose clip colour follows the fragment's pageType. Any other type treats owner as a
 * FragmentDialogGroupRankBinding and makes a DoubleSizePagerTitleView. On each click, a
 * ChatActionCallback is built from the owner, the tab index and code 8 or 9, and then invoked.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.widget.BoldOnSelectClipPagerTitleView
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentDialogGroupRankBinding

/**
 * 排行榜标签标题视图工厂：type 为 0 时 owner 是 GroupRankChildFragment，否则是 FragmentDialogGroupRankBinding
 */
class GroupRankTitleFactory(val owner: Any, val type: Int) : kotlin.Function3<Context, Int, Int, IPagerTitleView> {

    override fun invoke(context: Context, index: Int, itemType: Int): IPagerTitleView {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if owner does not match type.
                val fragment = owner as GroupRankChildFragment
                return BoldOnSelectClipPagerTitleView(context).apply {
                    // itemType is used directly as a string resource id.
                    setText(getStringRes(itemType))
                    setTextColor(getColorRes(R.color.c_FF666666))
                    // pageType 0 wraps c_FFE68977 in ResultSuccess, and any other pageType, such
                    // as 1, takes OtherwiseBranch and so c_FFFB993A.
                    val clipBranch: ConditionBranch<Int> = if (fragment.pageType == 0) ResultSuccess(R.color.c_FFE68977) else OtherwiseBranch
                    val clipColor = when (clipBranch) {
                        is ResultSuccess -> clipBranch.data
                        OtherwiseBranch -> R.color.c_FFFB993A
                    }
                    setClipColor(getColorRes(clipColor))
                    // 12dp is converted to pixels for this context's density.
                    setTextSize(UIUtil.dip2px(context, 12.0).toFloat())
                    setTextBold(true)
                    onClick(block = { ChatActionCallback(fragment, index, 8).invoke(it) })
                }
            }
            else -> {
                val binding = owner as FragmentDialogGroupRankBinding
                return DoubleSizePagerTitleView(context, itemType, R.color.c_FF333333).apply {
                    onClick(block = { ChatActionCallback(binding, index, 9).invoke(it) })
                }
            }
        }
    }
}
