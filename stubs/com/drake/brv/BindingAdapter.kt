// Stand-in for BRV's BindingAdapter: a RecyclerView adapter that picks each model's layout by its class, binds through onBind and routes child clicks.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
        private set

    /** Layout of each model class. */
    val typePool = LinkedHashMap<Class<*>, Int>()

    var onBind: (BindingViewHolder.() -> Unit)? = null

    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** An ArrayList is kept as given, as BRV keeps it, so a caller that fills it and notifies is shown its items. */
    var models: List<Any?>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = if (value is ArrayList) value else value?.toMutableList()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
        val type = model?.javaClass
        if (type != null) typePool[type]?.let { return it }
        typePool.entries.firstOrNull { type != null && it.key.isAssignableFrom(type) }?.let { return it.value }
        throw NoSuchElementException("Please add item model type : addType<${type?.name}>(R.layout.item)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            val target = itemView.findViewById<View>(id) ?: continue
            // Each click runs at once; BRV's onClick drops a repeat click that comes within its
            // throttle interval.
            target.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only the model is stored and onBind runs; BRV itself also sets the model on the item's
        // data binding before onBind, which this stub never does.
        holder._data = models?.get(position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M
    }
}
