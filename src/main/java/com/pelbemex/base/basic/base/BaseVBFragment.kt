/*
 * Fragment base for layouts without a view model: BaseVMFragment creates no view model and no
 * load-result observer for it.
 */
package com.pelbemex.base.basic.base

import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.viewmodel.BaseViewModel

abstract class BaseVBFragment<VB : ViewDataBinding> : BaseVMFragment<BaseViewModel, VB>()
