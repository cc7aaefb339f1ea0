/*
 * Binds each Agent to one list row: avatar, name, country icon, a fixed agent badge, the formatted
 * id, the WhatsApp text with a copy or no-copy icon, and a strip of extra country icons. Rows are
 * recycled, so visibility and child views are reset on every bind. Taps on copyImage are reported
 * to the item-child listener that the activity sets.
 */
package com.pelbemex.cn.sku.agent

import android.widget.ImageView
import android.widget.LinearLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ItemAgentListBinding
import com.pelbemex.service.entity.Agent

class AgentListAdapter :
    BaseBindingQuickAdapter<Agent, ItemAgentListBinding>() {
    init {
        // Taps on copyImage reach onItemChildClick only because the view is registered here.
        addChildClickViewIds(R.id.copyImage)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: Agent
    ) {
        val binding = holder.binding as ItemAgentListBinding
        val context = this.context
        ImageLoader.load(context, item.avatarurl, binding.itemAgentAvatarIv)
        val nickName = item.nickname
        binding.levelText.run {
            text = nickName
            resetTextRendering()
        }
        val countryIcon = item.countryIcon
        ImageLoadUtils.loadCountryIconSized(
            binding.photoImage,
            countryIcon,
            R.dimen.w_20
        )

        val levelIconId = R.drawable.ic_agent_icon
        loadImage(binding.badgeImage, null, levelIconId, options = { it.centerCrop() })
        with(binding.itemAgentSexIv) {
            setGone(this)
        }
        val duid = UserUtils.formatIdLabel(item.duid)
        binding.nameText.text = duid


        // A null whatsApp gives the text "null", but the check below then hides the view.
        val income = "${item.whatsApp}"
        with(binding.amountText) {
            text = income
            // Made visible first because a recycled row may still be invisible from an earlier
            // agent; setInvisible then keeps the row's layout space.
            setVisible(this)

            if (item.whatsApp.isNullOrEmpty()){
                setInvisible()
            }
            // Only the value 1 shows the copy icon; every other value shows the no-copy icon.
            val drawable = if (item.is_show_whatsapp == 1) {
                ContextUtils.getAppDrawable(R.drawable.ic_common_copy)
            } else {
                ContextUtils.getAppDrawable(R.drawable.ic_common_no_copy)
            }
            val iconSize = 16.scaleWidth()
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // a square of 16 scaled units.
            drawable?.setBounds(0, 0, iconSize, iconSize)

            // Left in RTL and right otherwise, so the icon always sits on the trailing side of the
            // text.
            if (isRtlLayout()) {
                setCompoundDrawables(drawable, null, null, null)
            } else {
                setCompoundDrawables(null, null, drawable, null)
            }
        }

        binding.scrollView.layoutParams.width =
            ContextUtils.getDimenPixelSize(R.dimen.w_180)

        binding.tagLayout.run {
            // Clears the icons from a previous bind; without this, recycled rows would keep adding
            // more.
            removeAllViews()
            item.countryIconList.forEach { countryIcon ->
                val imageView = ImageView(this.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ContextUtils.getDimenPixelSize(R.dimen.w_18),
                        ContextUtils.getDimenPixelSize(R.dimen.w_32)
                    )
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                addView(imageView)
                ImageLoadUtils.loadCountryIcon(imageView, countryIcon)
            }
        }
    }
}
