package com.pelbemex.module.mine.family.rank

import com.alibaba.android.arouter.facade.template.ISyringe

public class `FamilyRankFragment$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any) {
    val substitute = target as FamilyRankFragment
    // A missing argument leaves the current value, the daily cycle.
    substitute.pageType = substitute.arguments?.getInt("page_type", substitute.pageType) ?: substitute.pageType
  }
}
