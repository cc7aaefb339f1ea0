/*
 * Declares an empty fragment whose layout comes from FragmentTestBinding inflated with the given
 * parent and attach flag.
 */
package com.pelbemex.app

import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.cn.databinding.FragmentTestBinding

class TestFragment : BaseFragment<FragmentTestBinding, BaseViewModel>({ layoutInflater, viewGroup, isAttachToParent ->
    FragmentTestBinding.inflate(layoutInflater, viewGroup, isAttachToParent)
}) {

}
