package com.pelbemex.module.mine.share

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.ShareExtra

public class `ShareFragment$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as ShareFragment
    // The arguments are the share screen's launch extras; a missing one leaves the current value.
    val arguments = substitute.arguments ?: return
    substitute.shareType = arguments.getInt("page_share_type", substitute.shareType)
    substitute.shareExtra = arguments.getSerializable("page_share_extra") as? ShareExtra ?: substitute.shareExtra
    substitute.shareButtonId = arguments.getInt("page_share_button_id", substitute.shareButtonId)
    substitute.shareButtonHolderId = arguments.getInt("page_share_button_holder_id", substitute.shareButtonHolderId)
    substitute.multiShowAuto = arguments.getBoolean("page_share_multi_show_auto", substitute.multiShowAuto)
    substitute.multiMax = arguments.getInt("page_share_multi_max", substitute.multiMax)
  }
}
