package com.pelbemex.base.exts

import android.content.Context
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorItemView

/**
 * Maps each position to the label at that index, which itemCreator receives along with the
 * position.
 */
class StringItemAdapter(
    private val labels: List<String>,
    private val itemCreator: (Context, Int, String) -> NavigatorItemView,
    private val context: Context?,
    private val tabCreator: (Context) -> NavigatorIndicator
) : NavigatorAdapter() {
    override fun getCount() = labels.size

    /**
     * Ignores the context argument and uses the constructor's, which must be non-null before the
     * navigator asks for views.
     */
    override fun getIndicator(context: Context?): NavigatorIndicator {
        return tabCreator(this.context!!)
    }

    override fun getItemView(context: Context?, position: Int): NavigatorItemView {
        return itemCreator(this.context!!, position, labels[position])
    }
}
