/*
 * Fragment bound to the child rank layout with the base view model, adding nothing itself.
 */
package com.pelbemex.module.group.rank

import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.group.databinding.FragmentAppChildRankBinding

class AppRankChildFragment :
    BaseFragmentKt<FragmentAppChildRankBinding, BaseViewModel>(FragmentAppChildRankBinding::inflate)
