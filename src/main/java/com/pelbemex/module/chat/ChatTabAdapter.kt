/*
 * Feeds the chat fragment's MagicIndicator navigator with one bold title view per entry of the
 * fragment's tabTitleRes and a single line indicator. All colors are read from the fragment. A tab
 * click hands the binding and the tapped index to ChatActionCallback.
 */
package com.pelbemex.module.chat

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.widget.SizePagerTitleView
import com.pelbemex.module.chat.databinding.ChatFragmentChatBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ChatTabAdapter(private val fragment: ChatFragment, private val binding: ChatFragmentChatBinding): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
    /**
     * The navigator sizes itself from this count, so getTitleView receives only indexes below
     * tabTitleRes.size.
     */
    override fun getCount(): Int {
        return fragment.tabTitleRes.size
    }

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The fragment's color list is spread into the varargs of setColors.
        indicator.setColors(*fragment.indicatorColorSelect.toTypedArray())
        indicator.setRoundRadius(R.dimen.dp2.dimenPx.toFloat())
        indicator.setLineHeight(R.dimen.dp4.dimenPx.toFloat())
        indicator.setLineWidth(R.dimen.dp12.dimenPx.toFloat())
        indicator.setYOffset(R.dimen.dp4.dimenPx.toFloat())
        indicator.setXOffset(-R.dimen.dp2.dimenPx.toFloat())
        indicator.mode = 2
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        val simplePagerTitleView = SizePagerTitleView(fragment.tabTitleRes[index], context,16f,15f)
        simplePagerTitleView.normalColor = fragment.messageColorNormal
        simplePagerTitleView.selectedColor = fragment.messageColorSelect
        simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
        // Each title builds its own ChatActionCallback with its index, so a tap passes that tab's
        // position together with 0.
        simplePagerTitleView.onClick { ChatActionCallback(binding, index, 0).invoke(it) }
        return simplePagerTitleView
    }
}
