/*
 * Sets the rank screen's pageChangeIndex from the "page_change_index" int extra, leaving the
 * current value when the extra is missing.
 */
package com.pelbemex.module.mine.family.rank

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyRankActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyRankActivity
    substitute.pageChangeIndex = substitute.getIntent().getIntExtra("page_change_index", substitute.pageChangeIndex)
  }
}
