/*
 * Copies the family id and the passed FamilySetting from the intent into the settings screen.
 */
package com.pelbemex.module.mine.family.setting

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilySettingActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilySettingActivity
    substitute.familyId = substitute.getIntent().getLongExtra("page_family_id", substitute.familyId)
    // A missing or other-typed extra sets familySetting to null instead of keeping the old value.
    substitute.familySetting = substitute.getIntent().getSerializableExtra("pageExtraParam") as? com.pelbemex.service.entity.FamilySetting
  }
}
