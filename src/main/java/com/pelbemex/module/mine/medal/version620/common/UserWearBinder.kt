/*
 * Binds worn medals into a grid whose span count and spacing come from a supplied GlmSize.
 * bindList creates the adapter, divider and GridLayoutManager once, then replaces the items on
 * every call. With showPosition set, each cell shows its 1-based slot number, and a click posts an
 * event carrying the slot, the worn item and the cell's on-screen bounds.
 */
package com.pelbemex.module.mine.medal.version620.common

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setThrottledClickListener
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.databinding.ItemUserWear620Binding
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder.ViewHolder
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.event.MedalEvent
import com.pelbemex.service.entity.local.PositionEntry
import com.fondesa.recyclerviewdivider.DividerBuilder

class UserWearBinder(
    val wearType: MedalTabType,
    val size: GlmSize,
    private val showPosition: Boolean,
) : ItemViewBindingBinder<AlreadyWearResponse, ItemUserWear620Binding>(
    ItemUserWear620Binding::inflate,
) {

    override fun onBindViewHolder(holder: ViewHolder<ItemUserWear620Binding>, item: AlreadyWearResponse) {
        holder.binding.apply {
            setAlreadyWear(item)
            setMedal(wearType)
            setSize(this@UserWearBinder.size)
            // The count is the adapter position plus one, so the first cell shows 1; without
            // showPosition it is 0.
            setCount(if (showPosition) holder.bindingAdapterPosition + 1 else 0)
        }.executePendingBindings()
        holder.binding.root.setThrottledClickListener(500L) {
            // On the wear page a slot opens the picker for its place, from the slot's bounds.
            if (showPosition) {
                val rect = Rect().also { holder.binding.root.getGlobalVisibleRect(it) }
                // The position is read when the click happens, not at bind time, so the slot
                // number in the event follows the cell's current place in the adapter.
                EventBusUtils.postEvent(MedalEvent.ShowWearMedalEvent(PositionEntry(holder.bindingAdapterPosition + 1, item), rect))
            }
        }
    }

    companion object {
        /**
         * The first call with a non-null type and size fixes them, along with showPosition, for
         * the life of the adapter; later calls only swap the data.
         */
        fun bindList(
            view: RecyclerView,
            dataList: List<*>?,
            type: MedalTabType?,
            glmSize: GlmSize?,
            showPosition: Boolean,
        ) {
            var adapter = view.adapter
            if (adapter !is PelbemexAdapter) {
                // The bindings pass nulls until their view model is set; the list is built once
                // the type and the grid size are known.
                if (type == null || glmSize == null) return
                adapter = PelbemexAdapter().apply {
                    register<AlreadyWearResponse>(
                        UserWearBinder(
                            wearType = type,
                            size = glmSize,
                            showPosition = showPosition,
                        )
                    )
                }
                DividerBuilder(view.context).apply {
                    asSpace()
                    size(
                        glmSize.dividerSpace
                    )
                }.build().addTo(view)
                view.layoutManager = GridLayoutManager(
                    view.context,
                    glmSize.spanCount
                )
                view.adapter = adapter
            }
            // A null list clears the grid and null entries are skipped, then every cell is
            // rebound.
            adapter.items = dataList.orEmpty().filterNotNull()
            adapter.notifyDataSetChanged()
        }
    }
}
