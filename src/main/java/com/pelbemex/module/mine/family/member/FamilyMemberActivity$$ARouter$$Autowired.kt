/*
 * Copies the family id and family power from the launching intent into the member screen. When an
 * extra is absent, the field keeps its current value.
 */
package com.pelbemex.module.mine.family.member

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyMemberActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyMemberActivity
    substitute.familyId = substitute.getIntent().getLongExtra("page_family_id", substitute.familyId)
    substitute.familyPower = substitute.getIntent().getIntExtra("page_family_power", substitute.familyPower)
  }
}
