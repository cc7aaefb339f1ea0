/*
 * A list view holder that uses a view binding's root as its item view and keeps the binding.
 */
package com.dylanc.viewbinding.brvah

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewHolderWithBinding<VB : ViewBinding>(binding: VB) : BaseViewHolder(binding.root) {
    @JvmField
    val binding = binding
}
