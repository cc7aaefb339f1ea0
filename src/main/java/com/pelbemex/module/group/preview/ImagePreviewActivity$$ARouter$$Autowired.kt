/*
 * Sets ImagePreviewActivity's imageSource from the imageSource string extra, keeping the field's
 * current value when the extra is absent.
 */
package com.pelbemex.module.group.preview

import com.alibaba.android.arouter.facade.template.ISyringe

class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ImagePreviewActivity
        substitute.imageSource = substitute.intent.getStringExtra("imageSource") ?: substitute.imageSource
    }
}
