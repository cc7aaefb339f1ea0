/*
 * Sets VideoPreviewActivity's pageExtraParam from the pageExtraParam string extra, keeping its
 * current value when the extra is absent.
 */
package com.pelbemex.module.group.video.preview

import com.alibaba.android.arouter.facade.template.ISyringe

class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as VideoPreviewActivity
        substitute.pageExtraParam = substitute.intent.getStringExtra("pageExtraParam") ?: substitute.pageExtraParam
    }
}
