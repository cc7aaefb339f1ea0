package com.pelbemex.module.mine.noble

import com.pelbemex.base.basic.viewmodel.BaseViewModel

/**
 * 贵族会员 ViewModel
 */
class NobleViewModel : BaseViewModel()
