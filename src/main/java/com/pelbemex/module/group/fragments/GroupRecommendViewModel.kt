/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package com.pelbemex.module.group.fragments

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class GroupRecommendViewModel : BaseViewModel()
