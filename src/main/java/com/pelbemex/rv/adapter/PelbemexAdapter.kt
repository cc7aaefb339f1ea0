/*
 * Provides a MultiTypeAdapter that can present its items as an endless loop. With infiniteLoop on
 * and items present, it reports Int.MAX_VALUE rows and reduces every position modulo the item
 * count before binding and before looking up the view type or id, so position n shows item n %
 * size. With the flag off, every call goes straight to MultiTypeAdapter. The nested binders build
 * view holders from a LayoutInflater. ItemBinder obtains the inflater from the parent context, and
 * ItemViewBindingBinder creates a ViewBinding and wraps it in its own ViewHolder.
 */
package com.pelbemex.rv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

/**
 * 支持无限循环滚动的多类型适配器
 */
open class PelbemexAdapter @kotlin.jvm.JvmOverloads constructor(
    items: kotlin.collections.List<kotlin.Any> = mutableListOf(),
    initialCapacity: kotlin.Int = 0,
    types: Types = MutableTypes(initialCapacity),
) : MultiTypeAdapter() {
    override var types: Types = types
    override var items: kotlin.collections.List<kotlin.Any> = items
    /**
     * Off by default; it changes count, binding, type and id lookups together, so toggling it
     * needs a full adapter refresh.
     */
    var infiniteLoop: Boolean = false

    init {
        this.types = types
        this.items = items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int, payloads: kotlin.collections.List<kotlin.Any>) {
        when (infiniteLoop) {
            true -> {
                // With 3 items, position 7 binds item 1 (7 % 3).
                super.onBindViewHolder(holder, position % items.size, payloads)
            }
            false -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun getItemCount(): kotlin.Int {
        when (infiniteLoop) {
            true -> {
                if (items.isEmpty()) {
                    return 0
                } else {
                    // The huge count lets the list scroll almost without end; scrollToLoopCenter
                    // starts in the middle so both directions have room.
                    return kotlin.Int.MAX_VALUE
                }
            }
            false -> {
                return super.getItemCount()
            }
        }
    }

    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        when (infiniteLoop) {
            true -> {
                if (items.isEmpty()) {
                    // With no items this returns type 0 without consulting the registered types.
                    return 0
                } else {
                    return super.getItemViewType(position % items.size)
                }
            }
            false -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun getItemId(position: kotlin.Int): kotlin.Long {
        when (infiniteLoop) {
            true -> {
                if (items.isEmpty()) {
                    // -1 is RecyclerView.NO_ID, returned when there is no item to take an id from.
                    return -1
                } else {
                    return super.getItemId(position % items.size)
                }
            }
            false -> {
                return super.getItemId(position)
            }
        }
    }

    /**
     * Fixes the holder type to the nested ViewHolder, so subclasses only supply a binding inflate
     * function and bind logic.
     */
    abstract class ItemViewBindingBinder<T : kotlin.Any, VB : ViewBinding>
    /**
     * 实现此ItemViewBinder的构造函数需要传入ViewBinding的inflate函数
     * @param inflate ViewBinding的inflate函数  e.g.
     * 创建一个继承ItemViewBinder的MyItemViewBinder，在构造函数中调用super(MyItemViewBinding::inflate)
     */
        (private val inflate: (LayoutInflater, ViewGroup, kotlin.Boolean) -> VB) :
        ItemBinder<T, ItemViewBindingBinder.ViewHolder<VB>>() {
        override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<VB> {
            // Passing false leaves attaching the view to RecyclerView, which adds item views
            // itself.
            val binding = inflate(inflater, parent, false)
            val holder = ViewHolder(binding)
            // Runs once per created holder, before it is returned, for per-holder setup that
            // should not repeat on every bind.
            onHolderCreated(holder, parent)
            return holder
        }


        /**
         * Empty by default; subclasses override it only when they need setup at creation time.
         */
        open fun onHolderCreated(holder: ViewHolder<VB>, parent: ViewGroup) {

        }

        /**
         * Keeps the binding so bind code reaches views through holder.binding instead of
         * findViewById.
         */
        class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
    }

    abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> :
        SimpleItemBinder<T, VH>() {
        abstract fun inflateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup

        ): VH

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup
        ): VH {
            // The inflater comes from the context MultiTypeAdapter passes in, typically the
            // parent's.
            val inflater = LayoutInflater.from(context)
            return inflateViewHolder(inflater, parent)
        }
    }

    abstract class SimpleItemBinder<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>()
}
