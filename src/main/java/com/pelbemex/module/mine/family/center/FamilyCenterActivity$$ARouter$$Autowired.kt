package com.pelbemex.module.mine.family.center

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyCenterActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyCenterActivity
    // The current field values serve as defaults, so a missing extra leaves them at 0.
    substitute.familyId = substitute.getIntent().getLongExtra("page_family_id", substitute.familyId)
    substitute.inviteUid = substitute.getIntent().getLongExtra("page_invite_uid", substitute.inviteUid)
  }
}
