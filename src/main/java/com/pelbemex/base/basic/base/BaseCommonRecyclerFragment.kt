/*
 * Supplies the shared BaseRecyclerBinding layout to BaseRecyclerFragment, so subclasses provide
 * only the view model, item type and adapter. The loading view, list and refresh layout are all
 * read from that binding and are null while no binding exists.
 */
package com.pelbemex.base.basic.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.viewmodel.BaseListViewModel
import com.pelbemex.base.databinding.BaseRecyclerBinding
import com.pelbemex.base.widget.PageLoadingView
import com.pelbemex.base.widget.refresh.XRefreshLayout

/**
 * Generic RecyclerView fragment
 */
abstract class BaseCommonRecyclerFragment<VM : BaseListViewModel<K>, K>: BaseRecyclerFragment<VM, K, BaseRecyclerBinding>() {

     final override fun getLoadingView(): PageLoadingView? = binding?.pageLoading

     /**
      * Inflated without a parent, through the fragment's own layoutInflater.
      */
     final override fun inflateBinding(): ViewDataBinding {
          return BaseRecyclerBinding.inflate(layoutInflater)
     }

     final override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

     final override fun getRefreshLayout(): XRefreshLayout? = binding?.refreshLayout
}
