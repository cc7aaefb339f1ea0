/*
 * A view model with no members beyond those of BaseViewModel.
 */
package com.pelbemex.module.group.box

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class LuckyBagRecordViewModel : BaseViewModel()
