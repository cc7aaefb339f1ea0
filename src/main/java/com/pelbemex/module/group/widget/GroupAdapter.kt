/*
 * Binds the group-room banner carousel, whose items can be of four kinds. getViewType maps each
 * item to a type: a red packet banner, a box info, the Int 3 for first recharge, or anything else.
 * getLayoutId and createViewHolder turn that type into a layout and a holder. bindData then fills
 * the page, either by playing a language-specific SVGA for first recharge or by passing data to a
 * magic box or red packet view. All red packet pages share the single RedPacketCountModel given to
 * the constructor.
 */
package com.pelbemex.module.group.widget

import android.view.View
import android.view.ViewGroup
import app.adapters.setThrottledClickListener
import com.pelbemex.cn.sku.fragments.SkuClickListener
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.GroupFirstRechargeItemBinding
import com.pelbemex.service.entity.GroupBoxInfo
import com.pelbemex.service.entity.LanguageType
import com.talsavel.languages.LanguageManager
import com.opensource.svgaplayer.SVGAParser
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GroupAdapter(private val redPacketModel: RedPacketCountModel) : BaseBannerAdapter<Any>() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    // Binds the data of one banner page
    override fun bindData(holder: BaseViewHolder<Any>, data: Any?) {
        try {
            if (holder is FirstRechargeHolder) {
                val itemView = holder.binding
                val parser = SVGAParser(itemView.root.context)
                // The asset name depends on the current app language, so each language needs its
                // own SVGA file in assets.
                parser.decodeFromAssets(
                    "firstRecharge/banner_first_recharge_${LanguageType.get(LanguageManager.getLanguage2()).value}.svga",
                    SvgaLoadCallback(itemView)
                )
                // Clicks within 500 ms of each other are throttled.
                itemView.root.setThrottledClickListener(interval = 500, clickListener = SkuClickListener(9))
                return
            }

            // Views of the default layout match neither branch and are left as inflated.
            holder.itemView.run {
                when (this) {
                    is MagicBoxEnterView -> {
                        (data as? GroupBoxInfo)?.let {
                            setBoxState(
                                boxLevel = it.boxLevel,
                                currentScore = it.currentScore,
                                targetScore = it.targetScore
                            )
                        }
                    }
                    is RedPacketRoomView -> {
                        bindData(redPacketModel)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Creates the view holder for a page view
    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup?): BaseViewHolder<Any> {
        // Only the first-recharge type gets a binding-backed holder. bindData relies on this to
        // tell first-recharge pages apart.
        if (viewType == 3) {
            val binding = GroupFirstRechargeItemBinding.bind(itemView)
            return FirstRechargeHolder(binding)
        }

        return BaseViewHolder(itemView)
    }

    // Layout resource for a view type
    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            1 -> LayoutIds.group_pecket_item
            2 -> LayoutIds.group_magic_box_item
            3 -> LayoutIds.group_first_recharge_item
            else -> LayoutIds.group_box_and_pecket_item
        }
    }

    // View type of the item at a position
    override fun getViewType(position: Int): Int {
        // These types select layouts in getLayoutId(): 1 red packet, 2 magic box, 3 first recharge, anything
        // else the default layout.
        val info = mList[position]
        return when {
            info is RedPacketBeanBanner -> 1
            info is GroupBoxInfo -> 2
            // Only the Int value 3 matches. Any other Int falls through to TYPE_DEFAULT.
            info as? Int == 3 -> 3
            else -> TYPE_DEFAULT
        }
    }

    class FirstRechargeHolder(val binding: GroupFirstRechargeItemBinding) : BaseViewHolder<Any>(binding.root) {

    }
}
