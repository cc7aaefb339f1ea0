/*
 * Fills the apply list screen's familyId from the "page_family_id" extra, keeping the current
 * value when the extra is absent.
 */
package com.pelbemex.module.mine.family.member.apply

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyApplyListActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyApplyListActivity
    substitute.familyId = substitute.getIntent().getLongExtra("page_family_id", substitute.familyId)
  }
}
