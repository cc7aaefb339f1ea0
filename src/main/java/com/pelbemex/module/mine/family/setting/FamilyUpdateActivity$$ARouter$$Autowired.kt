/*
 * Reads the page type as a long, and the FamilySetting to edit, from the intent into the update
 * screen.
 */
package com.pelbemex.module.mine.family.setting

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyUpdateActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyUpdateActivity
    substitute.pageType = substitute.getIntent().getLongExtra("page_type", substitute.pageType)
    // An absent or mistyped extra leaves family null.
    substitute.family = substitute.getIntent().getSerializableExtra("pageExtraParam") as? com.pelbemex.service.entity.FamilySetting
  }
}
