/*
 * Lays out medal cards in a three-column grid and binds each card from a MedalListItemV2Response.
 * bindList sets up the layout manager, spacing divider and adapter once per RecyclerView, scaling
 * a design card size to the screen width, then pushes each new list into that adapter. The
 * computed GlmSize and card type are stored in the binder and passed into every card binding, so
 * all cards in one list share them.
 */
package com.pelbemex.module.mine.medal.version620.common

import android.util.Size
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.ItemShowMedal620Binding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder.ViewHolder
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.MedalListItemV2Response
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.blankj.utilcode.util.ScreenUtils

open class MedalCardBinder(
    val size: GlmSize,
    val medalCardType: MedalCardType,
) : ItemViewBindingBinder<MedalListItemV2Response, ItemShowMedal620Binding>(
    ItemShowMedal620Binding::inflate
) {
    override fun onBindViewHolder(
        holder: ViewHolder<ItemShowMedal620Binding>,
        item: MedalListItemV2Response,
    ) {
        // Sets state, size and item on the binding, then executePendingBindings applies them at
        // once so a recycled card does not keep the previous item's values until the next frame.
        holder.binding.apply {
            setMedalState(medalCardType)
            setUserInfo(size)
            setMedalItem(item)
        }.executePendingBindings()
    }

    companion object {
        /**
         * Builds the grid only on the first call, when the adapter is not yet a PelbemexAdapter.
         * Later calls reuse that adapter and only diff in the new list, so their medalCardType and
         * callback are ignored.
         */
        fun bindList(
            view: RecyclerView,
            list: List<MedalListItemV2Response>,
            medalCardType: MedalCardType,
            callback: ((holder: ViewHolder<ItemShowMedal620Binding>, item: MedalListItemV2Response) -> Unit),
        ) {
            var adapter = view.adapter
            if (adapter !is PelbemexAdapter) {
                val w = view.context.resources.getDimensionPixelSize(DimenRes2.dp107)
                val m = view.context.resources.getDimensionPixelSize(DimenRes2.dp16) * 2
                val s = view.context.resources.getDimensionPixelSize(DimenRes2.dp11) * 2
                val h = when (medalCardType) {
                    MedalCardType.SQUARE -> view.context.resources.getDimensionPixelSize(DimenRes2.dp144)
                    MedalCardType.RECTANGLE -> view.context.resources.getDimensionPixelSize(DimenRes2.dp116)
                }
                // Scale the design card size so that three cards fit across the screen
                val aW = (ScreenUtils.getScreenWidth() - m - s) / 3
                // Multiplying before dividing keeps integer precision; for example w=300, h=400
                // and aW=306 give aH=306*400/300=408 and scale=306/300=1.02.
                val aH = aW * h / w
                val scale = aW.toFloat() / w
                val gridSize = GlmSize(
                    3,
                    Size(w, h),
                    Size(aW, aH),
                    scale,
                )
                view.layoutManager =
                    GridLayoutManager(view.context, 3)
                // The space between cards is dp11 scaled by the same factor as the cards, so
                // spacing grows or shrinks with them.
                DividerBuilder(view.context).apply {
                    asSpace()
                    val itemWidth = view.context.resources.getDimensionPixelSize(DimenRes2.dp11)
                    val divHorizontal = (scale * itemWidth).toInt()
                    size(divHorizontal)
                }.build().addTo(view)
                adapter = PelbemexAdapter()
                // The callback and card type are captured only here, in the single registered
                // binder, for the life of this adapter.
                adapter.register<MedalListItemV2Response>(
                    CallbackMedalCardBinder(
                        size = gridSize,
                        medalCardType = medalCardType,
                        callback = callback
                    )
                )
                view.adapter =
                    adapter
            }
            // Runs on every call, including the first, so the grid is filled right after it is set
            // up.
            adapter.submitListWithDiff(
                list
            )
        }
    }
}
