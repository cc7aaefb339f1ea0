package com.pelbemex.module.mine.share

import com.alibaba.android.arouter.facade.template.ISyringe

public class `ShareActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as ShareActivity
    // The current field values serve as defaults for any extra the caller left out.
    val intent = substitute.getIntent()
    substitute.shareExtra = intent.getSerializableExtra("page_share_extra") as? com.pelbemex.service.entity.ShareExtra ?: substitute.shareExtra
    substitute.shareType = intent.getIntExtra("page_share_type", substitute.shareType)
    substitute.multiShow = intent.getBooleanExtra("page_share_multi_show", substitute.multiShow)
    substitute.multiShowAuto = intent.getBooleanExtra("page_share_multi_show_auto", substitute.multiShowAuto)
    substitute.resultCode = intent.getIntExtra("page_share_result_code", substitute.resultCode)
    substitute.titleId = intent.getIntExtra("page_share_title_id", substitute.titleId)
    substitute.multiMax = intent.getIntExtra("page_share_multi_max", substitute.multiMax)
    substitute.autoFinish = intent.getBooleanExtra("page_share_auto_finish", substitute.autoFinish)
    substitute.buttonId = intent.getIntExtra("page_share_button_id", substitute.buttonId)
    substitute.buttonHolderId = intent.getIntExtra("page_share_button_holder_id", substitute.buttonHolderId)
  }
}
