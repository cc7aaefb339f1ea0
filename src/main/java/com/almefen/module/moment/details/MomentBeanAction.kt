package com.almefen.module.moment.details

import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.service.entity.MomentBean
import router.AppRouter

/**
 * The "quote" choice of the forward dialog: opens the publisher with [bean] as the quoted moment.
 * [flag] 1 comes from the feed (page type 1), 0 from the details page (page type 4); both publish
 * with the quoted moment's mid.
 */
class MomentBeanAction(private val bean: MomentBean, private val flag: Int) : () -> Unit {
    override fun invoke() {
        AppRouter.navigate(
            "/module_moment/PublishMomentActivity",
            mapOf(
                "page_type" to if (flag == 1) 1 else 4,
                "pageExtraParam" to bean.toJsonSafe()
            ),
            requestCode = -1
        )
    }
}
