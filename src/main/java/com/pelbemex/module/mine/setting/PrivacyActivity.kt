/*
 * Privacy settings screen reached through its router path: it titles the top bar from a string
 * resource, and turns each tap on the single privacy row into a call to a SettingClickHandler
 * built with this activity and 2, passing the tapped view.
 */
package com.pelbemex.module.mine.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityAppPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_mine/PrivacyActivity")
class PrivacyActivity : Hilt_PrivacyActivity<ActivityAppPrivacyBinding, BaseViewModel>(ActivityAppPrivacyBinding::inflate) {

  override fun initViewObservable() {
    with(binding) {
      // Inside with(binding) a bare this is the binding, so the label is needed to pass the
      // activity itself.
      topBar.initCloseButton(this@PrivacyActivity, StringRes2.str_app_setting_privacy)
      privacySettingItem.onClick {
        // Each tap builds a fresh sheet whose listeners hold this activity, in the row order
        // SettingClickHandler lists them.
        SettingClickHandler(this@PrivacyActivity, 2)(it)
      }
    }
  }
}
