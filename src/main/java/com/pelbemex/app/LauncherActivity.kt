/*
 * Activity with no code of its own: BaseActivity inflates ActivityLauncherBinding and pairs it
 * with BaseViewModel.
 */
package com.pelbemex.app

import com.pelbemex.cn.databinding.ActivityLauncherBinding
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel

class LauncherActivity : BaseActivity<ActivityLauncherBinding, BaseViewModel>(
    ActivityLauncherBinding::inflate)
