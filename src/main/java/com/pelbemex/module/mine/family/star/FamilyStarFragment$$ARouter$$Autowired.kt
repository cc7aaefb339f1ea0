/*
 * Fills the star fragment's family id and page index from its arguments bundle rather than an
 * intent. A null bundle leaves both fields as they are.
 */
package com.pelbemex.module.mine.family.star

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyStarFragment$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyStarFragment
    // A missing argument leaves the current value, 0 by default.
    substitute.pageFamilyId = substitute.arguments?.getLong("page_family_id", substitute.pageFamilyId) ?: substitute.pageFamilyId
    substitute.pageChangeIndex = substitute.arguments?.getInt("page_change_index", substitute.pageChangeIndex) ?: substitute.pageChangeIndex
  }
}
