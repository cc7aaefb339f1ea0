/*
 * Profile center moment tab built on the profile center binding and the base view model, with no
 * behavior of its own.
 */
package com.pelbemex.module.mine.center.fragments

import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.mine.databinding.FragmentProfileCenterBinding

class ProfileCenterMomentFragment : BaseFragmentKt<FragmentProfileCenterBinding, BaseViewModel>(FragmentProfileCenterBinding::inflate) {

}
