/*
 * Copies the family id and page index from the intent into the star rank screen.
 */
package com.pelbemex.module.mine.family_new.rank

import com.alibaba.android.arouter.facade.template.ISyringe

class `FamilyStarRankActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FamilyStarRankActivity
        val intent = substitute.intent
        substitute.familyId = intent.getLongExtra("page_family_id", substitute.familyId)
        // The sender must put "page_change_index" as a long; a value of another type leaves
        // changeIndex unchanged.
        substitute.changeIndex = intent.getLongExtra("page_change_index", substitute.changeIndex)
    }
}
