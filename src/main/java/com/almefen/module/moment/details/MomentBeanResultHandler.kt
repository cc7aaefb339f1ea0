package com.almefen.module.moment.details

import com.alibaba.android.arouter.facade.Postcard
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.R

/**
 * Callbacks that carry a moment, by kind: 1 fills the publisher's postcard with [bean] as the
 * moment it opens on (page type 1); 2 marks [bean] as forwarded once the forward request succeeds.
 */
class MomentBeanResultHandler(private val bean: MomentBean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (p1 as Postcard)
                .withInt("page_type", 1)
                .withString("pageExtraParam", bean.toJsonSafe())

            else -> {
                bean.isForward = true
                ToastHelper.showToastRes(R.string.str_app_moment_forward_success)
            }
        }
    }
}
