/*
 * Reads page_change_index from the launching intent into AppRankActivity's pageChangeIndex,
 * keeping the current index when the extra is absent.
 */
package com.pelbemex.module.group.rank

import com.alibaba.android.arouter.facade.template.ISyringe

class `AppRankActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AppRankActivity
        val intent = substitute.intent
        substitute.pageChangeIndex = intent.getIntExtra("page_change_index", substitute.pageChangeIndex)
    }
}
