package com.pelbemex.module.mine.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityAppPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through the "/module_mine/PrivacyActivity" route, so the path string must stay in step
 * with any caller that navigates by path.
 */
@AndroidEntryPoint
@Route(path = "/module_mine/PrivacyActivity")
class PrivacyActivity : BaseActivity<ActivityAppPrivacyBinding, BaseViewModel>(ActivityAppPrivacyBinding::inflate) {

  override fun initViewObservable() {
    with(binding) {
      setupTopBar(topBar, StringRes2.str_app_setting_privacy)
      privacySettingItem.onClick {
        // Each tap builds a fresh sheet whose listeners hold this activity. Array order sets row
        // order, and the action rows and cancel row share the MineRes.colorBottomBar colour.
        DialogHelper.showBottomActionDialog(
          getHostContext(),
          titleRes = StringRes2.str_app_setting_privacy_content,
          titleText = ContextUtils.getStringRes(StringRes2.str_app_setting_privacy_content_tip),
          titleIndex = 0,
          actions = arrayOf(
            Pair(StringRes2.str_page_edit_item_photo_action_take, PrivacyBottomAction1(this@PrivacyActivity)),
            Pair(StringRes2.str_page_edit_item_photo_action_choose, PrivacyBottomAction2(this@PrivacyActivity)),
            Pair(StringRes2.str_page_edit_item_photo_action_save, PrivacyBottomAction3(this@PrivacyActivity)),
          ),
          actionColor = ContextUtils.getColorRes(MineRes.colorBottomBar),
          cancelText = ContextUtils.getStringRes(StringRes2.str_cancel),
          cancelColorRes = MineRes.colorBottomBar,
          dismissType = DIALOG_HIDE_STATE_TYPE_DESTROY
        )
      }
    }
  }
}
